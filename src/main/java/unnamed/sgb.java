/*
 * Defines the dispatcher key as an anonymous object, so lookups match it by identity; its toString
 * gives a readable name.
 */
package unnamed;

/**
 * The element of a coroutine context that decides which thread a continuation resumes on (its
 * dispatcher). {@link #b} is the key it is found under, so
 * {@code context.minusKey(sgb.b)} is the same context without its dispatcher.
 */
public interface sgb {
    /** The key of the dispatcher element. */
    Object b = new Object() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
}
