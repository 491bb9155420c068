/*
 * Receives each camera image together with the callback for its decoded results.
 */
package unnamed;

import android.media.Image;

interface FrameListener {
   void onFrame(Image image, ImageCallback callback);
}
