/*
 * Adapts SoundPool's load-complete listener to a two-argument callback, forwarding the sample id
 * and status and dropping the pool.
 */
package unnamed;

import android.media.SoundPool;

public final class LoadCompleteListener implements android.media.SoundPool.OnLoadCompleteListener {
    public final BiCallback callback;

    public LoadCompleteListener(BiCallback function) {
        this.callback = function;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        this.callback.invoke(sampleId, status);
    }
}
