package unnamed;

/** State and operations used by ContactsUtil. */
public final class ComponentHolderWrapper {
    public Object getComponent() {
        return null;
    }
}
