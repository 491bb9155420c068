package unnamed;

/** Data handed to a logging handler: the store (or handler) it writes to. */
public final class SecondData {
    public final Object store;

    public SecondData(Object store) {
        this.store = store;
    }
}
