package unnamed;

/** The entry point of a view's component that builds the view's peer. */
public interface PeerEntryPoint {
    Peer getPeer();

    AutofillPhoneNumberEditTextPeer createPeer();
}
