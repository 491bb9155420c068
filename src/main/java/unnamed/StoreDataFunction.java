/*
 * apply returns the data unchanged, whatever store and kind the function was built with, so it
 * acts as an identity step.
 */
package unnamed;

/** Passes the data read from a {@link ConfigStore} on. */
public final class StoreDataFunction implements ncj {
    private final ConfigStore store;
    private final int kind;

    public StoreDataFunction(ConfigStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object data) {
        return data;
    }
}
