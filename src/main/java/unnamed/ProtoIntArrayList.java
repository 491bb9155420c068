/*
 * Backs a repeated int field with an ArrayList; getInt unboxes, so a null element throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;

/** A repeated int field ({@link ProtoIntList}) as the runtime fills it when it parses one. */
final class ProtoIntArrayList extends ArrayList<Integer> implements ProtoIntList {
    @Override
    public int getInt(int index) {
        return get(index);
    }
}
