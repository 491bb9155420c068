/*
 * entries starts as the immutable empty map, so adding entries means assigning a new map, and
 * volatile makes that assignment visible to other threads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** In-memory bundle cache of a micro-app WebView: entries keyed by parsed request {@code Uri}. */
public final class BundleCache {
    public static final nno logger = nno.h("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache");

    public volatile Map entries = Collections.emptyMap();
}
