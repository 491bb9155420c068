/*
 * Narrows stub creation to stubs whose calls return futures; d builds one through the factory with
 * rku.a.
 */
package unnamed;

/** The base of generated stubs whose calls return futures. */
public abstract class scl extends scn {
    protected scl(rkv channel, rku callOptions) {
        super(channel, callOptions);
    }

    /** A new stub made by {@code factory} on {@code channel} with the default call options. */
    public static scl d(StubFactories factory, rkv channel) {
        return factory.newStub(channel, rku.a);
    }
}
