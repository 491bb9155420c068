/*
 * Loads a LottieComposition either from an asset stream or from an HTTP download, parsing it with
 * fnk.h and the optional cache key. Both paths return a Result instead of throwing: IOException
 * and RuntimeException are caught and placed in exception with value left null, while other
 * throwables still propagate.
 */
package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Loads animation compositions from the app's assets or from a URL. */
public final class CompositionFactory {
    private CompositionFactory() {}

    /** The outcome of a load: the composition, or the exception that stopped it. */
    public static final class Result {
        public final LottieComposition value;
        public final Throwable exception;

        Result(LottieComposition value, Throwable exception) {
            this.value = value;
            this.exception = exception;
        }
    }

    /** Reads the composition in asset {@code fileName}, cached under {@code cacheKey} if non-null. */
    public static Result loadAssetSync(Context context, String fileName, String cacheKey) {
        try {
            return new Result(fnk.h(context.getAssets().open(fileName), cacheKey), null);
        } catch (IOException | RuntimeException e) {
            return new Result(null, e);
        }
    }

    /** Downloads the composition at {@code url}, cached under {@code cacheKey} if non-null. */
    public static Result create(Context context, String url, String cacheKey) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.connect();
            int code = connection.getResponseCode();
            // Integer division keeps only the status class, so 200 to 299 pass (204 / 100 is 2),
            // while 304 or 404 throw and end up in the catch below.
            if (code / 100 != 2) {
                throw new IOException("Unable to fetch " + url + ": HTTP " + code);
            }
            InputStream stream = connection.getInputStream();
            return new Result(fnk.h(stream, cacheKey), null);
        } catch (IOException | RuntimeException e) {
            return new Result(null, e);
        } finally {
            // This runs on success and on failure; connection is still null only when URL parsing
            // or openConnection failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
