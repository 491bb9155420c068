/*
 * A message class of seven boolean switches, all false until set. Its default instance is built
 * and passed to qkq.I at class load, and method a answers runtime operation requests.
 */
package unnamed;

/** Settings applied to a micro-app WebView, sent from Flutter. */
public final class WebViewSettingsArgs extends qkq {
    public static final WebViewSettingsArgs DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WebViewSettingsArgs();
        qkq.I(WebViewSettingsArgs.class, DEFAULT_INSTANCE);
    }

    public boolean debuggingEnabled;
    public boolean allowMixedContent;
    public boolean allowAutoplay;
    public boolean supportMultipleWindows;
    public boolean acceptThirdPartyCookies;
    public boolean forceDark;
    public boolean audioCaptureAllowed;

    /** Runtime operations: 4 new instance, 5 builder, 6 default instance, 7 parser. */
    @Override
    protected final Object a(int method, Object arg) {
        // Unlike WaonInfo and WaonWrapper, this switch uses the raw method number with no offset.
        // Here 4 means a new instance, not a builder.
        switch (method) {
            case 4:
                return new WebViewSettingsArgs();
            case 5:
                return new qkl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                return qkq.E(WebViewSettingsArgs.class);
            default:
                return null;
        }
    }
}
