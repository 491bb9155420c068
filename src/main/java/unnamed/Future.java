package unnamed;

/** A future that accepts completion listeners; see {@link nyj}. */
public interface Future extends nyj {
}
