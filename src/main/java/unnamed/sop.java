/*
 * A context element that answers only for its own key. get(KEY) yields the element itself, and
 * removing KEY yields an empty context whose get always returns null and whose minusKey returns
 * itself.
 */
package unnamed;

/**
 * A job element of a coroutine context whose children fail independently (a supervisor job),
 * optionally a child of a parent job.
 */
public final class sop implements sgf {
    /** The key under which the job is found in a context. */
    public static final Object KEY = sop.class;

    private final Object parent;

    public sop(Object parent) {
        this.parent = parent;
    }

    @Override
    public Object get(Object key) {
        return key == KEY ? this : null;
    }

    @Override
    public sgf minusKey(Object key) {
        // Removing any other key leaves the element unchanged.
        if (key != KEY) {
            return this;
        }
        return new sgf() {
            @Override
            public Object get(Object k) {
                return null;
            }

            @Override
            public sgf minusKey(Object k) {
                return this;
            }
        };
    }
}
