/*
 * h serves a cached composition when cacheKey hits. On a miss it reads the whole stream, parses
 * the header fields with defaults and caches the result. A null cacheKey bypasses the cache in
 * both directions. The cache map is guarded by locking on itself, and j runs a snapshot of the
 * idle listeners.
 */
package unnamed;

import android.graphics.Rect;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads animation compositions: parses composition JSON, caches results by key, and tracks the
 * loads still running (by cache key) so idle listeners can run once none remain.
 */
public final class fnk {
    /** Loads still running, by cache key. */
    public static final Map a_2 = Collections.synchronizedMap(new HashMap());
    /** Parsed compositions, by cache key. */
    private static final Map<String, LottieComposition> CACHE = new HashMap<>();
    /** Run each time the last pending load finishes. */
    private static final List<Runnable> IDLE_LISTENERS = new ArrayList<>();

    private fnk() {}

    /** Runs the idle listeners: no load is pending any more. */
    public static void j() {
        List<Runnable> listeners;
        // Copying under the lock and running outside it lets a listener change the list, or block,
        // without the lock being held.
        synchronized (IDLE_LISTENERS) {
            listeners = new ArrayList<>(IDLE_LISTENERS);
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Reads a composition from {@code stream} (closing it) and caches it under {@code cacheKey}
     * when that is non-null. Only the composition header (frames, rate, size) is read.
     */
    public static LottieComposition h(InputStream stream, String cacheKey) throws IOException {
        if (cacheKey != null) {
            synchronized (CACHE) {
                LottieComposition cached = CACHE.get(cacheKey);
                if (cached != null) {
                    // The cache-hit path also closes the stream, so callers never close it
                    // themselves after h returns.
                    stream.close();
                    return cached;
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            // Reads in 8192-byte chunks until read returns -1, so the whole document is in memory
            // before parsing starts.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closes the stream even when read throws, before any parsing.
            stream.close();
        }
        LottieComposition composition = new LottieComposition();
        try {
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            // optDouble returns the given 0 when a key is missing or not numeric, so a file
            // without "fr" yields frameRate 0.
            composition.startFrame = (float) json.optDouble("ip", 0);
            composition.endFrame = (float) json.optDouble("op", 0);
            composition.frameRate = (float) json.optDouble("fr", 0);
            // optInt gives 0 for missing keys, so {"w":100} with no "h" yields bounds from 0,0 to
            // 100,0.
            composition.bounds = new Rect(0, 0, json.optInt("w"), json.optInt("h"));
            composition.dpScale = 1f;
        } catch (JSONException e) {
            throw new IOException("Unable to parse composition", e);
        }
        // Reached only after parsing succeeded; a JSONException exits earlier, so nothing is
        // cached and the composition is never marked loaded.
        composition.loaded = true;
        if (cacheKey != null) {
            synchronized (CACHE) {
                CACHE.put(cacheKey, composition);
            }
        }
        return composition;
    }
}
