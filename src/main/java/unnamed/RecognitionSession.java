/*
 * Callers hand each RecognitionRequest to send; how it is delivered is left to implementations.
 */
package unnamed;

/** An active speech recognition session that requests are sent to. */
public interface RecognitionSession {
    void send(RecognitionRequest request);
}
