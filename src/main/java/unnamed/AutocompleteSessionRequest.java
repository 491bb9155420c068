/*
 * Immutable holder of the untyped listener handed to a new session.
 */
package unnamed;

/** What a screen asks of a new autocomplete session: the listener its results go to. */
public final class AutocompleteSessionRequest {
    public final Object listener;

    public AutocompleteSessionRequest(Object listener) {
        this.listener = listener;
    }
}
