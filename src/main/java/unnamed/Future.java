package unnamed;

/** A future that accepts completion listeners; see {@link nyj}. */
public interface Future<V> extends nyj<V> {
}
