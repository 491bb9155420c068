package unnamed;

import java.util.List;

/**
 * Receives the outcome of CameraController.getAvailableCameras: one map per camera, or the
 * failure.
 */
public interface ResultListener {
  void onError(Throwable error);

  void onSuccess(List cameras);

  /** Receives one batch of query results; listeners that only handle cameras ignore it. */
  default void onResults(ResultChunk[] chunks, ResultBatchInfo info) {}
}
