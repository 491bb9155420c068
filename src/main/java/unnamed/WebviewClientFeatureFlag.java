package unnamed;

/** The webview client feature flag type. */
public class WebviewClientFeatureFlag {
    public static final WebviewClientFeatureFlag DEFAULT_INSTANCE = new WebviewClientFeatureFlag();
    public Object webContentsDebuggingEnabled;
    public boolean mixedContentAllowed;
    public boolean mediaAutoplayAllowed;
    public Object multipleWindowsSupported;
    public Object thirdPartyCookiesAccepted;
    public boolean forceDarkEnabled;
}
