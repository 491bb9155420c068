/*
 * Holds one string, set at construction and never changed.
 */
package unnamed;

/** State and operations used by ActivitySessionTracker, VideoSession. */
public final class HitPayload {
    final String p0;

    public HitPayload(String arg0) {
        this.p0 = arg0;
    }
}
