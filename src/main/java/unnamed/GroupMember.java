/*
 * Holds one value object, set once by the constructor.
 */
package unnamed;

/** A member of a group with its value. */
public final class GroupMember {
    public final Object value;

    public GroupMember(Object value) {
        this.value = value;
    }
}
