/*
 * The private constructor keeps a as the only instance; it iterates nothing and reports size 0.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The empty {@link nhs}, held in {@link #a}. */
public final class nmh extends nhs {
    public static final nmh a = new nmh();

    private nmh() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
