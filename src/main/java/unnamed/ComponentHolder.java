/*
 * Implementers supply only component(); getComponent forwards to it, so both names give the same
 * object.
 */
package unnamed;

/**
 * Holds the application's injected component; entry points are looked up from it as from any
 * {@link ComponentHolderWrapper}.
 */
public interface ComponentHolder extends ComponentHolderWrapper {
    Object component();

    @Override
    default Object getComponent() {
        return component();
    }
}
