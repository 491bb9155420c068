/*
 * Non-instantiable holder of one BooleanFlag, off by default and built when the class loads.
 */
package unnamed;

/** Flags of the measurement client. */
public final class FlagDefinitions {
    /** Whether default event parameters go to the service as event parameters (off: as the raw bundle). */
    public static final BooleanFlag eventParams = new BooleanFlag("measurement.service.default_event_params", false);

    private FlagDefinitions() {}
}
