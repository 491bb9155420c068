/*
 * Shared log tag, so audio routing messages can be filtered together.
 */
package unnamed;

/** The log tag of the audio routing code. */
public final class AudioLog {
    public static final String tag = "AudioRouter";

    private AudioLog() {}
}
