/*
 * Stores the channel and call options that every call on a stub uses; both must be non-null and
 * cannot change after construction.
 */
package unnamed;

/**
 * The base of generated client stubs: a channel and call options; {@link #c} makes a stub of the
 * same kind with other settings.
 */
public abstract class scn {
    public final rkv a;
    public final rku b;

    protected scn(rkv channel, rku callOptions) {
        // Both are checked before either is assigned, so no stub is ever built with a null channel
        // or null options.
        if (channel == null || callOptions == null) {
            throw new NullPointerException();
        }
        this.a = channel;
        this.b = callOptions;
    }

    /** A new stub made by the factory on the channel, with the default call options. */
    public static scn d(StubFactories factory, rkv channel) {
        // Passes rku.a, so every stub made here starts with the default options.
        return factory.newStub(channel, rku.a);
    }

    /** A new stub of the same kind with the given channel and options. */
    protected abstract scn c(rkv channel, rku callOptions);
}
