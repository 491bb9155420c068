package unnamed;

/** The webview client feature flag protocol message; its fields hold the values the app reads from it. */
public class WebviewClientFeatureFlag extends qkq implements qlp {
    public static final WebviewClientFeatureFlag DEFAULT_INSTANCE;

    public boolean webContentsDebuggingEnabled;
    public boolean mixedContentAllowed;
    public boolean mediaAutoplayAllowed;
    public boolean multipleWindowsSupported;
    public boolean thirdPartyCookiesAccepted;
    public boolean forceDarkEnabled;

    protected WebviewClientFeatureFlag() {
    }



    // method - 1 selects: 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new qly(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WebviewClientFeatureFlag();
            case 4:
                return new qkl<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qkq.E(WebviewClientFeatureFlag.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new WebviewClientFeatureFlag();
        qkq.I(WebviewClientFeatureFlag.class, DEFAULT_INSTANCE);
    }
}
