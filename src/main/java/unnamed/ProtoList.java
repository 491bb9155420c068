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
}
