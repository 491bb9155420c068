/*
 * Defines list fields that report whether they may be modified, with int adding built on add.
 */
package unnamed;

import java.util.List;

/** List field of a protobuf-lite message; shared defaults are immutable and copied before adding. */
public interface ProtoList<E> extends List<E> {
    /** Whether elements may be added to this list. */
    boolean isModifiable();

    /** Same as {@link #isModifiable()}. */
    default boolean isMutable() {
        return isModifiable();
    }

    /** Adds an int element: the number of a repeated int or enum field. */
    @SuppressWarnings("unchecked")
    default void addInt(int value) {
        // The cast is unchecked, so on a list of another element type the add succeeds and the
        // failure shows only when that element is read as E.
        add((E) Integer.valueOf(value));
    }
}
