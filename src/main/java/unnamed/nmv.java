/*
 * Holds one element; contains compares with equals directly instead of iterating, so
 * contains(null) is false.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** An {@link nhs} of exactly one element. */
public final class nmv extends nhs {
    private final Object element;

    public nmv(Object element) {
        // Checked here because the constructor is public and contains calls element.equals.
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    @Override
    public Iterator iterator() {
        return Collections.singleton(element).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }
}
