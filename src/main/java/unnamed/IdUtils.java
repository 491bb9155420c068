/*
 * Turns ids into string keys. A qkq id becomes the URL-safe Base64 of the bytes returned by g(),
 * and any other id becomes its String.valueOf form. idString, getId and toId all delegate to
 * toKey.
 */
package unnamed;

import android.util.Base64;

/** Keys of promotion resource ids: a proto id becomes the web-safe Base64 of its bytes. */
public final class IdUtils {
    private IdUtils() {
    }

    public static String toKey(Object id) {
        if (id instanceof qkq) {
            // URL_SAFE uses '-' and '_' in place of '+' and '/', NO_WRAP drops line breaks and
            // NO_PADDING drops trailing '='.
            return Base64.encodeToString(((qkq) id).g(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        }
        // A null id gives the string "null".
        return String.valueOf(id);
    }

    public static String idString(Object id) {
        return toKey(id);
    }

    public static String getId(Object resource) {
        return toKey(resource);
    }

    public static String toId(Object resource) {
        return toKey(resource);
    }
}
