package unnamed;

/** Adds stack traces to logged errors. */
public interface StacktraceHelper {}
