/*
 * Interface with one method, getGroup; the nested Group keeps the Iterable it is given as is,
 * without copying it.
 */
package unnamed;

/** Provides a group of members. */
public interface GroupProvider {
    /** A group: its members. */
    final class Group {
        public final Iterable<GroupMember> members;

        public Group(Iterable<GroupMember> members) {
            this.members = members;
        }
    }

    Group getGroup();
}
