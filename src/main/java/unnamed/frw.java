/*
 * Collects Bundles per package name under the instance lock, and carries a volatile cancel flag
 * that k() sets so other threads see it without locking.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Handle owned by {@link #a}: receives install-referrer campaigns for packages ({@link #i}) and
 * can be cancelled once ({@link #k()}).
 */
public final class frw {
    public final Object a;
    /** Campaign parameters received, per package name. */
    public final Map<String, Bundle> b = new LinkedHashMap<>();
    /** Set by {@link #k()}. */
    public volatile boolean c;

    public frw(Object owner) {
        this.a = owner;
    }

    /** Records the campaign parameters found for packageName. */
    public final synchronized void i(String packageName, Bundle campaign) {
        // A repeated package name replaces its Bundle but keeps its original place in the map's
        // insertion order.
        b.put(packageName, campaign);
    }

    /** Cancels this handle. */
    public final void k() {
        c = true;
    }
}
