package unnamed;

public final class Limiters {
    /**
     * A single shared Limiter built with 5, created once when the class loads.
     */
    public static final Limiter limiter = new Limiter(5);

    /** The provider of the shared limiter. */
    public static final qzz INSTANCE = () -> limiter;
}
