/*
 * A single accessor that a component implements so the recipient field can obtain its peer.
 */
package unnamed;

/** The entry point that gives the contact recipient field its peer. */
public interface ContactRecipientAutoCompleteViewEntryPoint {
    ContactRecipientAutoCompleteViewPeer contactRecipientAutoCompleteViewPeer();
}
