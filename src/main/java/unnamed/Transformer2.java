/*
 * call picks its work by caseId. Only case 11 is handled; any other value throws
 * UnsupportedOperationException. source and extra are stored but case 11 reads only argument.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

/**
 * One step of a web view host call, picked by case number, run as a callable (for example under a
 * {@link RetryingFuture}). Case 11 expires every cookie the web view holds for the URL
 * {@code argument}; the caller flushes the cookie store once it succeeded. {@code source} holds
 * the plugin's context ({@link Handler2}).
 */
public class Transformer2 implements Callable<Object> {
    private final Object source;
    private final Object argument;
    private final int caseId;
    private final Object extra;

    public Transformer2(Object source, Object argument, int caseId, Object extra) {
        this.source = source;
        this.argument = argument;
        this.caseId = caseId;
        this.extra = extra;
    }

    @Override
    public Object call() throws Exception {
        switch (caseId) {
            case 11: {
                String url = (String) argument;
                CookieManager cookieManager = CookieManager.getInstance();
                // getCookie returns one semicolon-separated string of name=value pairs, or null
                // when there are none, which skips the loop.
                String cookies = cookieManager.getCookie(url);
                if (cookies != null) {
                    for (String cookie : cookies.split(";")) {
                        // The limit of 2 stops values that hold '=' from splitting further, and
                        // trim drops the space after each semicolon. Example: "a=1; b=x=y" gives
                        // names a and b.
                        String name = cookie.split("=", 2)[0].trim();
                        if (!name.isEmpty()) {
                            // An empty value with Max-Age=0 makes the cookie expire at once. Blank
                            // names are skipped.
                            cookieManager.setCookie(url, name + "=; Max-Age=0");
                        }
                    }
                }
                // Returns null; success is shown only by not throwing.
                return null;
            }
            default:
                throw new UnsupportedOperationException("No web view step " + caseId);
        }
    }
}
