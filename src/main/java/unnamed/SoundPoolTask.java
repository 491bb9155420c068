/*
 * Runnable with two modes chosen by kind. Kind 0 handles a finished sound sample load for the
 * plugin: it records the sample id and completes waiting callbacks, or, on failure, unloads the
 * sample and fails them. Any other kind enlarges a view's touch target and installs it as a touch
 * delegate on the parent view.
 */
package unnamed;

import android.graphics.Rect;
import android.media.SoundPool;
import android.view.TouchDelegate;
import android.view.View;

import java.util.List;
import java.util.Map;

public final class SoundPoolTask implements Runnable {
    public final Object owner;
    private final int kind;
    public final Object target;
    public final int soundId;
    public final int status;

    /**
     * In view mode, extraRight and extraBottom are added to the right and bottom edges of the hit
     * rect.
     */
    public SoundPoolTask(View view, int extraRight, int extraBottom, View parent, int i) {
        // In view mode the sound fields are reused for the extra right and bottom offsets.
        this.kind = i;
        this.target = view;
        this.soundId = extraRight;
        this.status = extraBottom;
        this.owner = parent;
    }

    @Override
    public void run() {
        // Any non-zero kind takes the view path.
        if (kind != 0) {
            // Widens the hit area of the target view and hands it to the parent as a touch delegate.
            Rect bounds = new Rect();
            View target = (View) this.target;
            target.getHitRect(bounds);
            // The top edge moves up by a dimension resource, while right and bottom grow by the
            // values given.
            bounds.top -= target.getResources().getDimensionPixelSize(2131167151);
            bounds.right += soundId;
            bounds.bottom += status;
            TouchDelegate touchDelegate = new TouchDelegate(bounds, target);

            View view = (View) owner;
            view.setTouchDelegate(touchDelegate);
            return;
        }
        SoundPoolPlugin plugin = (SoundPoolPlugin) owner;
        ProtoWriter currentPool = plugin.soundPool;
        Object loadedPool = target;
        // Ignore results from a sound pool that is no longer the plugin's current one.
        if (StringMatcher.matches(loadedPool, currentPool)) {
            int sampleId = soundId;
            Map loadingNames = plugin.loadingNames;
            Integer boxedSampleId = sampleId;
            // Removing the name marks the load as handled; an unknown or already handled sample id
            // gives null and is ignored.
            String name = (String) loadingNames.remove(boxedSampleId);
            if (name != null) {
                int status = this.status;
                // Status 0 means success. For example, sample 7 loaded as "click" stores click to
                // 7, and each waiting callback gets 7L.
                if (status == 0) {
                    plugin.sampleIds.put(name, boxedSampleId);
                    List pendingCallbacks = (List) plugin.pendingLoads.remove(name);
                    if (pendingCallbacks != null) {
                        for (Callback callback : (Iterable<Callback>) pendingCallbacks) {
                            // The sample id is widened to long before being wrapped as a success.
                            Long value = (long) sampleId;
                            callback.invoke(new ResultWrapper<>(value));
                        }
                    }
                } else {
                    SoundPoolPlugin.logger.atLevel().withSource(
                            "com/google/nbu/paisa/flutter/plugins/soundpool/SoundPoolPlugin",
                            "onLoadComplete",
                            219,
                            "SoundPoolPlugin.kt").logFormat(
                            "SoundPool failed to load %s as sample %d, status %d.",
                            name,
                            boxedSampleId,
                            status);
                    ((SoundPool) ((ProtoWriter) loadedPool).delegate).unload(sampleId);
                    // After logging, the failed sample is unloaded from the pool. Every waiting
                    // callback then gets a failure carrying a "decode_failed" error naming the
                    // sample and status.
                    PluginException3 error = new PluginException3("decode_failed",
                            "SoundPool failed to decode " + name + ", status " + status + '.', null);
                    List pendingCallbacks = (List) plugin.pendingLoads.remove(name);
                    if (pendingCallbacks != null) {
                        for (Callback callback : (Iterable<Callback>) pendingCallbacks) {
                            Object failure = Results.createFailure(error);
                            callback.invoke(new ResultWrapper<>(failure));
                        }
                    }
                }
            }
        }
    }

    /**
     * Constructor for the sound mode; the sound pool callback creates it with kind 0.
     */
    public SoundPoolTask(SoundPoolPlugin owner, ProtoWriter target, int soundId, int status, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
        this.soundId = soundId;
        this.status = status;
    }
}
