/*
 * Keeps one source object; the constructor's second argument is discarded.
 */
package unnamed;

/** Holds a lazily read data source (a provider or lazy value). */
public final class DataHolder {
    public final Object source;

    public DataHolder(Object source, Object unused) {
        this.source = source;
    }
}
