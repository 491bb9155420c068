package unnamed;

/** Creates the logging backends of the app's loggers; several are combined when configuring logging. */
public interface nqh {
}
