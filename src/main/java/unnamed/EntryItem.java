/*
 * Holds only a mutable group id, which is 0 until assigned.
 */
package unnamed;

/** A stored entry, assigned to a group. */
public final class EntryItem {
    public long groupId;
}
