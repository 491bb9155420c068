/*
 * Keeps two untyped fields, resources and current, whose real types depend on the constructor
 * used. Each group of methods assumes one pairing: application context and wake lock; map with a
 * cached read-only copy; config listener map with the last FlagConfig; session set with the active
 * session; PairListBuilder of listeners; or MediaCodec set with a LoudnessCodecController. Calling
 * a method that does not match the constructor fails its casts with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.PowerManager;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackResourceManager {
    /**
     * Depending on the mode: the wake lock, the cached snapshot map, the last FlagConfig, the
     * active session, or the loudness controller.
     */
    public Object current;
    public final Object resources;

    public PlaybackResourceManager(ServiceContainerResult sessionFactory, Context context, BinaryMessenger messenger, Long id) {
        SessionEventListener eventListener = new SessionEventListener(this, null);
        (new EventChannel(messenger, "plugins.flutter.io/populous:" + id.toString())).setStreamHandler(new ChannelStreamHandler(this, 2));
        this.resources = sessionFactory.createSession(context, eventListener);
    }

    public PlaybackResourceManager(Context context) {
        // Stores the application context rather than the one passed in. A null context leaves
        // resources null.
        this.resources = context == null ? null : context.getApplicationContext();
    }

    public PlaybackResourceManager(char[] ignoredParam, byte[] ignoredParam2) {
        this.resources = new HashMap();
    }

    public PlaybackResourceManager(char[] ignoredParam) {
        this.resources = new PairListBuilder(4);
    }

    public PlaybackResourceManager() {
        this.resources = new HashSet();
    }

    public PlaybackResourceManager(short[] ignoredParam) {
        this.resources = new HashSet();
    }

    public PlaybackResourceManager(byte[] ignoredParam, byte[] ignoredParam2) {
        this.resources = new HashMap();
        // Starting at FlagConfig.DEFAULT means the first onConfigChanged compares against the
        // defaults rather than against null.
        this.current = FlagConfig.DEFAULT;
    }

    public PlaybackResourceManager(Object o) {
        this.resources = o;
    }

    /**
     * Returns a new config holding only the keys listed in names and leaves config untouched. For
     * example, values {a:1, b:2} with names [a, c] gives {a:1}.
     */
    private static FlagConfig retainKeys(FlagConfig config, List names) {
        Map configValues = new HashMap(config.values);
        Set keySet = new HashSet(names);
        Iterator iterator = config.values.keySet().iterator();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            if (!keySet.contains(key)) {
                configValues.remove(key);
            }
        }

        return new FlagConfig(configValues);
    }

    public final synchronized void updateWakeLock(boolean playWhenReady, boolean suitableForOffload) {
        if (playWhenReady && this.current == null) {
            // A result other than 0 (PERMISSION_GRANTED) returns early, and a later call will try
            // again.
            if (((Context) this.resources).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                PlaybackLog.d("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }

            PowerManager powerManager = (PowerManager) ((Context) this.resources).getSystemService("power");
            if (powerManager == null) {
                PlaybackLog.d("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
                return;
            }

            // Created once, on the first call that has playWhenReady true. Type 1 is
            // PowerManager.PARTIAL_WAKE_LOCK.
            this.current = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.current;
            // Without reference counting, one release undoes any number of earlier acquires.
            wakeLock.setReferenceCounted(false);
        }

        if (this.current != null) {
            // Every call re-decides whether the lock is held, so a later call with different flags
            // can release it.
            if (WakeLockUtil.shouldHoldWakeLock(playWhenReady, suitableForOffload)) {
                ((PowerManager.WakeLock) this.current).acquire();
            } else {
                ((PowerManager.WakeLock) this.current).release();
            }
        }

    }

    public final synchronized void releaseWakeLock(AtomicBoolean isReleased) {
        // Releases only when the flag is already set. The lock object is kept for later reuse.
        if (isReleased.get() && this.current != null) {
            ((PowerManager.WakeLock) this.current).release();
        }

    }

    public final synchronized void replaceAll(Map map) {
        // Clearing current invalidates the cached copy, so the next snapshot() rebuilds it from
        // the new contents.
        this.current = null;
        Map resources = (Map) this.resources;
        resources.clear();
        resources.putAll(map);
    }

    public final synchronized Map snapshot() {
        if (this.current == null) {
            // The copy is made lazily, and the same unmodifiable map is returned until replaceAll
            // runs.
            this.current = DesugarCollections.unmodifiableMap(new HashMap((Map) this.resources));
        }

        return (Map) this.current;
    }

    public final void onConfigChanged(FlagConfig newConfig) {
        // Iterates over a copy of the listener map.
        Iterator iterator = (new HashMap((Map) this.resources)).entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ConfigListener listener = (ConfigListener) entry.getKey();
            List filters = (List) entry.getValue();
            // A listener is notified only if its filtered keys differ. With filter [x], old {x:1,
            // y:1} and new {x:1, y:2}, nothing is sent.
            if (!retainKeys(newConfig, filters).equals(retainKeys((FlagConfig) this.current, filters))) {
                listener.notifyChanged();
            }
        }

        // Updated after all comparisons, so each listener is compared against the previous config.
        this.current = newConfig;
    }

    public final void addSession(PlaybackSession session) {
        ((Set) this.resources).add(session);
        // Only the first session added while none is active becomes current and is begun.
        if (this.current == null) {
            this.current = session;
            session.begin();
        }

    }

    public final void failAll(Exception error, boolean optional) {
        this.current = null;
        // Copies the sessions before clearing the set and nulling current, so the manager is
        // already empty when each fail runs.
        List sessions = AidSetFactory.copyOf((Collection) this.resources);
        ((Set) this.resources).clear();
        int i = 0;

        for (int n = sessions.size(); i < n; ++i) {
            PlaybackSession session = (PlaybackSession) sessions.get(i);
            int code;
            // Optional failures use code 1 and others use code 3.
            if (optional == true) {
                code = 1;
            } else {
                code = 3;
            }

            session.fail(error, code);
        }

    }

    public final void addListener(PlaybackListener listener) {
        ((PairListBuilder) this.resources).add(listener);
    }

    public final void resetController(int param) {
        // The old controller is closed before a new one is created for param.
        if (this.current != null) {
            ((LoudnessCodecController) this.current).close();
            this.current = null;
        }

        this.current = LoudnessCodecController.create(param, InlineExecutor.INSTANCE, new LoudnessUpdateListener());
        LoudnessCodecController codecController = (LoudnessCodecController) this.current;
        Iterator iterator = ((HashSet) this.resources).iterator();

        // Drop codecs that the new controller does not accept.
        while (iterator.hasNext()) {
            MediaCodec mediaCodec = (MediaCodec) iterator.next();
            // Every tracked codec is offered to the new controller.
            boolean canAdd = codecController.addMediaCodec(mediaCodec);
            if (!canAdd) {
                iterator.remove();
            }
        }

    }

    public final void addMediaCodec2(MediaCodec mediaCodec) {
        // Without a controller, the codec is tracked directly. With one, it is tracked only if the
        // controller accepts it.
        if (this.current == null || ((LoudnessCodecController) this.current).addMediaCodec(mediaCodec)) {
            // checkState requires that the codec was not already tracked.
            Preconditions2.checkState(((HashSet) this.resources).add(mediaCodec));
        }

    }

    public final void removeMediaCodec2(MediaCodec mediaCodec) {
        // The controller is told only about codecs that were tracked.
        if (((HashSet) this.resources).remove(mediaCodec)) {
            if (this.current != null) {
                ((LoudnessCodecController) this.current).removeMediaCodec(mediaCodec);
            }
        }
    }
}
