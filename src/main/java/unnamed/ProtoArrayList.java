package unnamed;

import java.util.ArrayList;
import java.util.Collection;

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

    @Override
    public boolean add(E element) {
        ensureModifiable();
        return super.add(element);
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        ensureModifiable();
        return super.addAll(elements);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        ensureModifiable();
        return super.addAll(index, elements);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
