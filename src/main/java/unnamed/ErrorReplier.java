/*
 * Implementers send the given throwable back as the failure of the call that is still waiting.
 */
package unnamed;

/** Replies to a pending call with an error. */
public interface ErrorReplier {
    void replyError(Throwable error);
}
