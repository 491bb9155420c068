/*
 * Answers each loudness update by handing back the bundle it received, so the codec gets the
 * controller's values without changes.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/** Keeps the loudness parameters a codec controller proposes unchanged. */
public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    @Override
    public Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle codecValues) {
        return codecValues;
    }
}
