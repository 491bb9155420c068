/*
 * Points to its ObserverGroup through a public mutable field.
 */
package unnamed;

/** State and operations used by CallbackInvoker. */
public final class ObserverHandle {
    public ObserverGroup group;
}
