/*
 * Pairs two objects, given at construction, in public final fields a and b.
 */
package unnamed;

/** A connection to the install referrer service: package name {@link #a} and handler {@link #b}. */
public final class htx {
    public final Object a;
    public final Object b;

    public htx(Object packageName, Object handler) {
        this.a = packageName;
        this.b = handler;
    }
}
