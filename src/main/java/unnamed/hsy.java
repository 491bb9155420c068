/*
 * Holds the hwk passed at construction in public final field a.
 */
package unnamed;

/** A trigger callback of the measurement service, bound to its repository {@link #a}. */
public final class hsy {
    public final hwk a;

    public hsy(hwk repository) {
        this.a = repository;
    }
}
