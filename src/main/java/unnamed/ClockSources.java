package unnamed;

/** Shared clocks; the same instance as {@link ClockProvider#SYSTEM_CLOCK}. */
public final class ClockSources {
    /** The system wall clock. */
    public static final ClockProvider SYSTEM = ClockProvider.SYSTEM_CLOCK;

    private ClockSources() {}
}
