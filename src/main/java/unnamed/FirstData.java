/*
 * Keeps the data store under two names: value is the same object as dataStore.
 */
package unnamed;

/** Data read first at startup from the data store of the component. */
public final class FirstData {
    public final Object dataStore;
    /** The value the data comes from: the data store itself. */
    public final Object value;

    public FirstData(Object dataStore, Object unused) {
        this.dataStore = dataStore;
        this.value = dataStore;
    }
}
