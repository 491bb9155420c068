/*
 * Immutable pair of two strings, both set once in the constructor.
 */
package unnamed;

/** Name and label of the queue slot an event is logged from. */
public final class SlotInfo {
    public final String name;
    public final String label;

    public SlotInfo(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
