package template;

/**
 * What a template is parsed against: the templates known so far and the logger for its errors.
 */
public final class TemplateResolver {
    public final kg.c_2 templates;
    public final Logger logger;

    public TemplateResolver(kg.c_2 templates, Logger logger) {
        this.templates = templates;
        this.logger = logger;
    }
}
