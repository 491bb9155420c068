/*
 * Supplies result receivers that don't depend on the component. Each get() call builds a new
 * adapter over the shared empty map and fresh empty bytes.
 */
package unnamed;

public final class TaskProvider implements ResultSupplier, Injectable {
    public final GnpComponent2 component;

    public TaskProvider() {
        // Throws a NullPointerException, so a working instance always needs a component.
        throw null;
    }

    public TaskProvider(GnpComponent2 botframeworkComponent) {
        this.component = botframeworkComponent;
    }

    @Override
    public final ResultReceiverAdapter get() {
        // The component is never read here, so every instance gives equal empty adapters.
        ReadOnlyMap emptyMap = EmptyCollections.EMPTY;
        EmptyBytes emptyBytes = new EmptyBytes((byte[]) null, (byte[]) null);
        return new ResultReceiverAdapter(emptyMap, emptyBytes);
    }
}
