/*
 * Implementations return the session started for the given sink.
 */
package unnamed;

/** Starts speech recognition sessions whose results go to a sink. */
public interface SessionClient {
    RecognitionSession start(SinkHandler sink);
}
