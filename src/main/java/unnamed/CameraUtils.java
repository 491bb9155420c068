/*
 * Static camera helpers: handler threads started by newHandler and shut down by stopHandler, a
 * blocking hand-off of work to an activity's UI thread, and resolution-preset handling.
 * parseResolutionPreset turns preset names into ints from 1 to 6. getPreviewSize may lower that
 * int on some device makers, then getCamcorderProfile picks the best supported profile for it, and
 * the profile's video frame size becomes the preview size. clampResolutionPreset caps a preset at
 * 2.
 */
package unnamed;

import android.app.Activity;
import android.media.CamcorderProfile;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;

/** Provides various utilities for camera.  */
public final class CameraUtils {

  private static final LoggerFactory LOGGER =
      LoggerFactory.forClassName("com/google/android/flutter/plugins/camera/CameraUtils");

  /** Creates a new named handler. */
  public static Handler newHandler(String name) {
    HandlerThread thread = new HandlerThread(name);

    // The thread must run before getLooper is called, because HandlerThread.getLooper returns null
    // for a thread that is not alive and otherwise blocks until the looper is prepared.
    thread.start();

    return new Handler(thread.getLooper());
  }

  /** Runs the runnable on the UI thread and blocks until it has finished. */
  public static void runOnUiThreadAndWait(Activity activity, Runnable runnable)
      throws InterruptedException {
    RunnableWrapper wrapped = new RunnableWrapper(runnable, 4);
    // The holder is the state shared with the posted task: after posting, this thread reads its
    // done and error fields under the holder's monitor.
    ResultHolder holder = new ResultHolder();
    activity.runOnUiThread(new UiThreadTask(holder, wrapped));

    synchronized (holder) {
      // Looping on done, rather than waiting once, covers spurious wakeups and also skips the wait
      // when the task has already finished.
      while (!holder.done) {
        try {
          holder.wait();
        } catch (InterruptedException e) {
          ((LogBuilder) ((LogBuilder) ((LogBuilder) LOGGER.atSevere()).withCause(e))
                  .withSourceLocation(
                      "com/google/android/flutter/plugins/camera/CameraUtils",
                      "runOnUiThreadAndWait",
                      239,
                      "CameraUtils.java"))
              .log("Thread interrupted!");
          // An interrupt is logged and rethrown without waiting further, but the posted task stays
          // queued and may still run on the UI thread.
          throw e;
        }
      }
    }
    if (holder.error != null) {
      // An error captured from the runnable is rethrown as it is, even when it is a checked
      // exception. The throw keyword here only satisfies the compiler, since rethrow itself
      // throws.
      throw rethrow((Throwable) holder.error);
    }
  }

  /** Stops a handler and clean resources. */
  public static void stopHandler(Handler handler) {
    Thread thread = handler.getLooper().getThread();

    // Only a handler whose looper still has a thread is stopped. Pending callbacks and messages
    // are removed first so that none of them run during shutdown.
    if (thread != null) {
      // void the remaining callbacks
      handler.removeCallbacksAndMessages(null);

      // stop the handler thread
      handler.getLooper().quit();
    }
  }

  /** Gets CamcorderProfile that matches the |cameraName|. */
  static CamcorderProfile getCamcorderProfile(String cameraName, int resolutionPreset) {
    // cameraName must be a numeric camera id; a non-numeric name throws NumberFormatException.
    int cameraId = Integer.parseInt(cameraName);
    // Each preset falls back to the next lower quality that the camera supports.
    switch (resolutionPreset) {
      // Each preset has its own entry point: 6 and any unlisted value start at quality 1, 5 at 8,
      // 4 at 6, 3 at 5, 2 at 4, and 1 at 7. An unsupported quality falls through to the next case,
      // so preset 3 tries 5, then 4, then 7, then 0.
      default:
        if (CamcorderProfile.hasProfile(cameraId, 1)) {
          return CamcorderProfile.get(cameraId, 1);
        }
      case 5:
        if (CamcorderProfile.hasProfile(cameraId, 8)) {
          return CamcorderProfile.get(cameraId, 8);
        }
      case 4:
        if (CamcorderProfile.hasProfile(cameraId, 6)) {
          return CamcorderProfile.get(cameraId, 6);
        }
      case 3:
        if (CamcorderProfile.hasProfile(cameraId, 5)) {
          return CamcorderProfile.get(cameraId, 5);
        }
      case 2:
        if (CamcorderProfile.hasProfile(cameraId, 4)) {
          return CamcorderProfile.get(cameraId, 4);
        }
      case 1:
        if (CamcorderProfile.hasProfile(cameraId, 7)) {
          return CamcorderProfile.get(cameraId, 7);
        }
        if (CamcorderProfile.hasProfile(Integer.parseInt(cameraName), 0)) {
          return CamcorderProfile.get(cameraId, 0);
        }

        // Reached only when none of the qualities tried, down to 0, exists for this camera.
        throw new IllegalArgumentException(
            "No capture session available for current capture session.");
    }
  }

  /** Gets the desired preview size based on the |cameraName| and |resolutionPreset|. */
  public static Size getPreviewSize(String cameraName, int resolutionPreset) {
    int finalResolutionPreset;
    if (Build.MANUFACTURER.toLowerCase().contains("moto") || Build.BRAND.toLowerCase().contains("moto")
                        || Build.MANUFACTURER.toLowerCase().contains("vivo") || Build.BRAND.toLowerCase().contains("vivo")) {
      // On these makers, presets above 3 are lowered to 3: 6 becomes 3, 4 becomes 3, and 3 and 2
      // stay unchanged.
      finalResolutionPreset = resolutionPreset - 1 > 2 ? 3 : resolutionPreset;
    } else {
      finalResolutionPreset = resolutionPreset;
    }
    CamcorderProfile profile = getCamcorderProfile(cameraName, finalResolutionPreset);

    return new Size(profile.videoFrameWidth, profile.videoFrameHeight);
  }

  /**
   * Maps preset names to the ints used by getCamcorderProfile, from 1 for low up to 6 for max. Any
   * other name throws.
   */
  public static int parseResolutionPreset(String resolutionPreset) {
    switch (resolutionPreset) {
      case "max":
        return 6;
      case "ultraHigh":
        return 5;
      case "veryHigh":
        return 4;
      case "high":
        return 3;
      case "medium":
        return 2;
      case "low":
        return 1;
    }
    throw new UnsupportedOperationException("Resolution present " + resolutionPreset + " not supported");
  }

  public static int clampResolutionPreset(int resolutionPreset) {
    // Presets above 2 become 2, so 5 gives 2. Values of 2 and below pass through unchanged.
    if (resolutionPreset - 1 > 1) {
      return 2;
    }
    return resolutionPreset;
  }

  /** Throws the given throwable without the compiler requiring it to be declared. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged and this method never
    // returns normally.
    throw (T) e;
  }
}
