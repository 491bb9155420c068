package unnamed;

/** Data read first at startup from the data store of the component. */
public final class FirstData {
    public final Object dataStore;

    public FirstData(Object dataStore, Object unused) {
        this.dataStore = dataStore;
    }
}
