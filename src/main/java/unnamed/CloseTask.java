/*
 * Runs one of four shutdown steps for Flutter channels or the sound pool plugin, chosen by kind at
 * construction. target must be of the type its kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.media.SoundPool;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

/**
 * Closing work run on an executor. Kind 11 answers a method call as not implemented, kind 12
 * ends an event stream, kind 13 ends the stream of a cancelable sink unless it was cancelled,
 * and kind 14 releases the sound pool plugin's pool and forgets its samples.
 */
public final class CloseTask implements Runnable {
    private final Object target;
    private final int kind;

    public CloseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((MethodChannel.Result) target).notImplemented();
                return;
            case 12:
                ((EventChannel.EventSink) target).endOfStream();
                return;
            case 13: {
                // The sink field is read once into a local, so the null check and endOfStream act
                // on the same value.
                EventChannel.EventSink sink = ((CancelableSink) target).sink;
                if (sink != null) {
                    sink.endOfStream();
                }
                return;
            }
            case 14: {
                SoundPoolPlugin plugin = (SoundPoolPlugin) target;
                ProtoWriter pool = plugin.soundPool;
                if (pool != null) {
                    ((SoundPool) pool.delegate).release();
                    // Nulling the field after release makes a second run skip the release instead
                    // of releasing the same pool twice.
                    plugin.soundPool = null;
                }
                // The sample collections are cleared even when no pool existed, so after this step
                // the plugin always holds no samples, pending loads or loading names.
                plugin.sampleIds.clear();
                plugin.pendingLoads.clear();
                plugin.loadingNames.clear();
                return;
            }
            default:
                // Any kind other than 11 to 14 fails at once instead of silently doing nothing.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
