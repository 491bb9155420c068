package unnamed;

/** Cache of bundled resources, keyed by URL. */
public final class WebViewBundleCache {
  public static final iyl logger =
      iyl.m("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache");
  /**
   * Starts empty. methodSetBundleCache swaps in a new map.
   */
  public iuu bundles = ixh.b;
}
