/*
 * Mutable holder for a single field, the logging session id, which is null until set.
 */
package unnamed;

/** Parameters of tokenizing a card number; the logging session id ties its log events together. */
public final class TokenizePanParams {
    public String loggingSessionId;
}
