/*
 * An immutable pair of the contact row limit and the prewarm switch, both fixed when the object is
 * constructed.
 */
package unnamed;

/** Configuration of device contact loading: the row limit and whether to prewarm. */
public final class ContactsConfig {
    public final int limit;
    public final boolean prewarmEnabled;

    public ContactsConfig(int limit, boolean prewarmEnabled) {
        this.limit = limit;
        this.prewarmEnabled = prewarmEnabled;
    }
}
