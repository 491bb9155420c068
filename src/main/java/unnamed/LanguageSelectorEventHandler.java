/*
 * Forwards each event's tag to the peer's select, which checks that tag's row and throws for a tag
 * it does not offer.
 */
package unnamed;

/** Hands a language selector's selection events to its peer. */
public final class LanguageSelectorEventHandler implements ComponentBinder.Listener<LanguageSelectedEvent> {
    private final LanguageSelectorViewPeer peer;

    public LanguageSelectorEventHandler(LanguageSelectorViewPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onEvent(LanguageSelectedEvent event) {
        peer.select(event.languageTag);
    }
}
