/*
 * Host-side calls for warming and clearing the WebView, injecting a cookie and starting the map
 * renderer.
 */
package unnamed;

/** The host side of the microapp plugin's pigeon API. */
public interface MicroappPluginApi {
    void warmUpWebView();

    void injectAuthCookie(String url, String cookie);

    void clearWebViewCache();

    void initGoogleMapRenderer();
}
