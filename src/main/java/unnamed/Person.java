/*
 * Immutable person record pairing its proto with its source and a stale flag fixed at
 * construction; isStale reports that flag.
 */
package unnamed;

/** A person built from its stored form and the source it came from. */
public final class Person {
    public final PersonProto proto;
    public final Object source;
    private final boolean stale;

    public Person(PersonProto proto, Object source, boolean stale) {
        this.proto = proto;
        this.source = source;
        this.stale = stale;
    }

    /** Whether the stored data should be refreshed. */
    public boolean isStale() {
        return stale;
    }
}
