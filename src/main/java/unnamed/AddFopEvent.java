/*
 * An immutable event carrying one session's metadata, which AddFopPeer keeps as a session started
 * on its own screen.
 */
package unnamed;

/** The add-payment-method flow started or went on in a client session: its metadata. */
public final class AddFopEvent {
    public final SessionMetadata sessionMetadata;

    public AddFopEvent(SessionMetadata sessionMetadata) {
        this.sessionMetadata = sessionMetadata;
    }
}
