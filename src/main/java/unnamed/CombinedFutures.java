package unnamed;

/** Futures combined so that a task runs when all of them are done. */
public interface CombinedFutures {}
