/*
 * Two callbacks with no default bodies, so every implementation must define both the start path
 * and the failure path.
 */
package unnamed;

/** A playback session waiting for resources: started when it gets them, failed when they are lost. */
public interface PlaybackSession {
    void begin();

    /** Fails the session; the code is 1 when the failure is optional and 3 otherwise. */
    void fail(Exception error, int code);
}
