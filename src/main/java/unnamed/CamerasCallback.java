package unnamed;

import java.util.List;

/** Available cameras callback. */
public interface CamerasCallback extends ResultListener {

  /** On success callback. */
  public void onSuccess( List cameraInfoList);

  /** On error callback. */
  public void onError(Throwable throwable);
}
