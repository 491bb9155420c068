/*
 * Four playback outcomes; each code equals the constant's declaration position.
 */
package unnamed;

public enum PlaybackStatus {
    COMPLETED(0),
    STOPPED(1),
    INTERRUPTED_AUDIO_FOCUS(2),
    ERROR(3);

    final int code;

    PlaybackStatus(int code) {
        this.code = code;
    }
}
