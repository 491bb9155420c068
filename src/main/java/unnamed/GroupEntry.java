/*
 * Pairs an int id with an int array, which is stored as given without copying.
 */
package unnamed;

/** One group of an event record: the group id and its member ids. */
public final class GroupEntry {
    public final int id;
    public final int[] memberIds;

    public GroupEntry(int id, int[] memberIds) {
        this.id = id;
        this.memberIds = memberIds;
    }
}
