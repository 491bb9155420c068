package unnamed;

public final class Throttles {
    /**
     * A single shared Limiter built with 7, created once when the class loads.
     */
    public static final Limiter throttler = new Limiter(7);

    /** The provider of the shared limiter. */
    public static final qzz INSTANCE = () -> throttler;
}
