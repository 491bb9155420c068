/*
 * Holds a parsed animation's timing, layers, images and lookup maps, filled in from outside
 * through public fields. Duration is derived from the frame range and frame rate. Image sizes are
 * rescaled lazily whenever the system display density no longer matches the density the images
 * were sized for. Warnings are collected without duplicates.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LottieComposition {
    public Map fonts;
    public float startFrame;
    public Map precomps;
    public final fva performanceTracker;
    public float dpScale;
    public Rect bounds;
    private final HashSet warnings;
    public List markers;
    public float frameRate;
    public float endFrame;
    public Map images;
    public bdk characters;
    public List layers;
    public boolean loaded;
    public bcq layerMap;
    public int depth;

    public LottieComposition() {
        this.performanceTracker = new fva((byte[]) null);
        this.warnings = new HashSet();
        this.depth = 0;
    }

    // Truncated to whole milliseconds.
    public final float getDurationMs() {
        // Frames divided by frames per second give seconds: frames 0 to 90 at 30 fps give 3 s, or
        // 3000 ms, and 10 frames at 30 fps give 333.33, kept as 333.
        return ((long)(this.getFrameSpan() / this.frameRate * 1000.0f));
    }

    public final float getFrameSpan() {
        return this.endFrame - this.startFrame;
    }

    public final frm getLayer(long id) {
        return (frm)this.layerMap.d(id);
    }

    public final Map getScaledImages() {
        ThreadLocal threadLocal = ftr.a;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Images are resized only on a density change; dpScale is then set to the current density,
        // so a repeat call at the same density returns the map untouched.
        if (density != this.dpScale) {
            Iterator iterator = this.images.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Map map = this.images;
                String string = (String)entry.getKey();
                fnr lottieImageAsset = (fnr)entry.getValue();
                // Images sized for density 2 and shown at density 3 give a factor of 2/3, so a
                // 300x150 asset becomes 200x100.
                float factor = this.dpScale / density;
                fnr lottieImageAsset2 = new fnr((int)((float)lottieImageAsset.a * factor), (int)((float)lottieImageAsset.b * factor), lottieImageAsset.c, lottieImageAsset.d, lottieImageAsset.e);
                Bitmap bitmap = lottieImageAsset.f;
                // An asset without a decoded bitmap gets only new dimensions; a present bitmap is
                // rescaled with filtering to match them.
                if (bitmap != null) {
                    lottieImageAsset2.f = Bitmap.createScaledBitmap(bitmap, lottieImageAsset2.a, lottieImageAsset2.b, true);
                }
                map.put(string, lottieImageAsset2);
            }
        }
        this.dpScale = density;
        return this.images;
    }

    public final void addWarning(String warning) {
        ftj.a(warning);
        this.warnings.add(warning);
    }

    public final void addDepth(int result) {
        this.depth += result;
    }

    public final void markLoaded() {
        this.loaded = true;
    }

    @Override
    public final String toString() {
        Iterator iterator = this.layers.iterator();
        StringBuilder stringBuilder = new StringBuilder("LottieComposition:\n");
        while (iterator.hasNext()) {
            stringBuilder.append(((frm)iterator.next()).a("\t"));
        }
        return stringBuilder.toString();
    }
}
