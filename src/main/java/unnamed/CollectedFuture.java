package unnamed;

/** A future of collected contacts. */
public interface CollectedFuture extends java.util.concurrent.Future {
}
