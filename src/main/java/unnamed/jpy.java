/*
 * Holds a target object and an int kind, both final and set only in the constructor.
 */
package unnamed;

/** The callback (kind 13) that an {@link mcl} loader hands to the step that reads its file. */
public final class jpy {
    public final Object a;
    public final int b;

    public jpy(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }
}
