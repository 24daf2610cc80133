/*
 * Unchecked template error; DependencyParser logs one when it meets a cyclic template.
 */
package template;

public class TemplateException extends RuntimeException {
    public TemplateException(String message) {
        super(message);
    }
}
