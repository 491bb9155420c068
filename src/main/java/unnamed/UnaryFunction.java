package unnamed;

/** A function of one argument, such as one that maps a failure to the failure to report. */
public interface UnaryFunction {
    Object invoke(Object argument);
}
