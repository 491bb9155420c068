/*
 * Binder stub that carries one object in public field a; the descriptor string goes to the
 * InterfaceStub constructor.
 */
package unnamed;

/**
 * Binder that wraps a local object so it can be handed to a remote interface (an object
 * wrapper); the receiving side in this process can unwrap it with {@link #a}.
 */
public final class hbr extends InterfaceStub {
    public final Object a;

    public hbr(Object wrapped) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.a = wrapped;
    }
}
