package unnamed;

/**
 * A listenable future, under the name that another version's code gives it: the same kind of
 * future as {@link Future} (listeners run on an executor once it completes).
 */
public interface ogb<V> extends Future<V> {
}
