/*
 * Callback that receives a camera Image together with a result sink.
 */
package unnamed;

import android.media.Image;

public interface ImageListener {
    void onImage(Image image, BarcodeEventSink result);
}
