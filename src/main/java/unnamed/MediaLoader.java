/*
 * Exposes one shared static instance and a public cache field that callers set.
 */
package unnamed;

/** State and operations used by CoroutineTask. */
public final class MediaLoader {
    public Object cache;
    public static final MediaLoader LOGGER = new MediaLoader();

    public Object fetch(MediaRequest arg0, CoroutineTask arg1) {
        return null;
    }
}
