/*
 * Lets contexts be combined lazily: plus returns a view that queries both contexts instead of
 * copying their elements.
 */
package unnamed;

/**
 * The context a coroutine runs in: a set of elements indexed by key. {@link #plus} combines two
 * contexts (elements of the right one win) and {@link #minusKey} removes one element.
 */
public interface sgf {
    /** The element with the key, or null. */
    Object get(Object key);

    /** This context without the element of the key. */
    sgf minusKey(Object key);

    /** A context with the elements of both; for the same key the other's element wins. */
    default sgf plus(sgf other) {
        // A null other context leaves this context unchanged.
        if (other == null) {
            return this;
        }
        sgf self = this;
        return new sgf() {
            @Override
            public Object get(Object key) {
                // Looks in the right-hand context first, so its element for a key hides the
                // element this context holds.
                Object element = other.get(key);
                return element != null ? element : self.get(key);
            }

            @Override
            public sgf minusKey(Object key) {
                // Removes the key from both sides and then combines them again, so neither side
                // keeps the element.
                return self.minusKey(key).plus(other.minusKey(key));
            }
        };
    }
}
