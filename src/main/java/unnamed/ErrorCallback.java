package unnamed;

/** Callback for reporting errors. */
public interface ErrorCallback {
  /**
   * Receives the Throwable that ended an operation.
   */
  void onError(Throwable error);
}
