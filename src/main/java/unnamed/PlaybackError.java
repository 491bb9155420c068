/*
 * An immutable failure record: the constructor passes the error code to PlaybackException, which
 * builds the message from it, then stores the type and renderer details in public final fields.
 */
package unnamed;

/**
 * A playback failure: its type, error code and, for renderer errors, the renderer's name, index,
 * format and format support, the media period and whether playback can recover.
 */
public final class PlaybackError extends PlaybackException {
    public final int type;
    public final String rendererName;
    public final int rendererIndex;
    /**
     * Format and media period are typed Object, so readers cast them to whatever types they
     * expect.
     */
    public final Object rendererFormat;
    public final int rendererFormatSupport;
    public final Object mediaPeriodId;
    public final boolean isRecoverable;

    public PlaybackError(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, Object rendererFormat,
            int rendererFormatSupport, Object mediaPeriodId, boolean isRecoverable) {
        // The message holds only the code; for example, errorCode 4001 gives "Playback error
        // 4001". The type and renderer details are found only in the fields.
        super("Playback error " + errorCode, cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.mediaPeriodId = mediaPeriodId;
        this.isRecoverable = isRecoverable;
    }
}
