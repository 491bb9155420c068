package unnamed;

/** A future of collected contacts. */
public interface CollectedFuture {
}
