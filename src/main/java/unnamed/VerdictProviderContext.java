/*
 * A mutable holder of one status object, null until assigned.
 */
package unnamed;

/** The status of a verdict provider. */
public class VerdictProviderContext {
    public Object status;
}
