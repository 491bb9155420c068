/*
 * Declares no members; the protected constructor allows creation only through subclasses.
 */
package unnamed;

/**
 * The base of Cronet's telemetry loggers ({@code CronetLoggerImpl} extends it): a logger records
 * engine creation and traffic; the base records nothing.
 */
public abstract class nbj {
    protected nbj() {
    }
}
