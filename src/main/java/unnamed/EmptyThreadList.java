package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An unmodifiable list whose size is readable as a field; {@link #EMPTY} is the empty one. */
public final class EmptyThreadList extends AbstractList<Object> {
    public static final EmptyThreadList EMPTY = new EmptyThreadList(new ArrayList<>());

    private final List<Object> elements;
    public final int size;

    public EmptyThreadList(List<?> elements) {
        this.elements = new ArrayList<>(elements);
        this.size = this.elements.size();
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return size;
    }
}
