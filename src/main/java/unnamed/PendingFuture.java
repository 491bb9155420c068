package unnamed;

/** State and operations used by FileMoveOrCopyFunction. */
public final class PendingFuture {

}
