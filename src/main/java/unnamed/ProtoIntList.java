/*
 * Lets callers read an element as a primitive int.
 */
package unnamed;

import java.util.List;

/** A repeated int field of a protocol message (enum fields are stored by number). */
public interface ProtoIntList extends List<Integer> {
    int getInt(int index);
}
