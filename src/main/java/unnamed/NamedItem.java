/*
 * Base class holding a name fixed at construction.
 */
package unnamed;

/** An item carrying an optional display name. */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
