// Stand-in for Cronet (not its code): the network engine; here requests go through java.net.HttpURLConnection.
package org.chromium.net;

import android.content.Context;
import android.os.Build;

/**
 * Lacks Cronet's newUrlRequestBuilder and openConnection.
 */
public abstract class CronetEngine {
    /** Engine settings. Only the user agent matters here; the rest is kept for callers. */
    public static class Builder {
        protected final Context context;
        protected String userAgent;

        public Builder(Context context) {
            this.context = context;
        }

        public String getDefaultUserAgent() {
            String packageName = context == null ? "unknown" : context.getPackageName();
            return packageName + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ") Cronet/stand-in";
        }

        /**
         * Only the user agent is settable, unlike Cronet's Builder with QUIC, HTTP/2 and cache
         * options.
         */
        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public CronetEngine build() {
            return new HttpEngine(userAgent != null ? userAgent : getDefaultUserAgent());
        }
    }

    public abstract String getVersionString();

    public abstract void shutdown();

    public abstract void addRequestFinishedListener(RequestFinishedInfo.Listener listener);

    public abstract void removeRequestFinishedListener(RequestFinishedInfo.Listener listener);
}
