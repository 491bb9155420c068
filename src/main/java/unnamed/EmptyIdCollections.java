package unnamed;

import java.util.Collection;
import java.util.Collections;

/** The empty id collection. */
public final class EmptyIdCollections {
    /**
     * Anonymous singleton whose view is the JDK immutable empty list, the same instance on every
     * call, so callers can't add to it.
     */
    public static final IdCollection EMPTY = new IdCollection() {
        @Override
        public Collection<?> asCollection() {
            return Collections.emptyList();
        }
    };

    private EmptyIdCollections() {}
}
