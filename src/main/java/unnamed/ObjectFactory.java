/*
 * Holds only the int kind given at construction; the class is left open for subclassing.
 */
package unnamed;

/** A shared factory created once per setting-key holder; {@link #kind} says which holder made it. */
public class ObjectFactory {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }
}
