package unnamed;

/** Receives the outcome of a message handler. */
public interface ReplyCallback {
  /**
   * Called with the handler's result when it completes without error.
   */
  void success(Object result);

  void error(Throwable error);
}
