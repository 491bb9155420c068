/*
 * The modifiable flag is fixed at construction and only reported by isModifiable(). ProtoBuilder
 * checks it and swaps in a mutable copy before adding to an unmodifiable list such as EMPTY.
 */
package unnamed;

import java.util.ArrayList;

/** An ArrayList-backed repeated field; {@link #EMPTY} is the shared, unmodifiable empty value. */
public class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    @SuppressWarnings("rawtypes")
    public static final ProtoArrayList EMPTY = new ProtoArrayList<>(false);

    private final boolean modifiable;

    public ProtoArrayList(boolean modifiable) {
        this.modifiable = modifiable;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }
}
