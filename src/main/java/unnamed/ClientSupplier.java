package unnamed;

/** State and operations used by GoogleHelpPlugin. */
public final class ClientSupplier {
    public Object get() {
        return null;
    }
}
