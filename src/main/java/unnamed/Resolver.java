/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/** Resolves a value through the completer it is given; returns a label describing the work. */
public interface Resolver {
    Object resolve(Completer completer);
}
