/*
 * An exception that carries a fixed int code alongside the message and cause handed to Exception.
 */
package unnamed;

/** An error that stopped playback; {@link #errorCode} says which kind. */
public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
