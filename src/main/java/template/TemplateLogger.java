/*
 * Logger for a single template: logError hands the exception to the wrapped logger's log method,
 * and templateId is kept alongside it.
 */
package template;

public final class TemplateLogger implements Logger {
    public final Logger logger;
    public final String templateId;

    public TemplateLogger(Logger logger, String templateId) {
        this.logger = logger;
        this.templateId = templateId;
    }

    @Override // template.Logger
    public final void logError(Exception exc) {
        this.logger.log(exc);
    }
}
