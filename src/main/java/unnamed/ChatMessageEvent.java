/*
 * Immutable carrier of one message text, set at construction.
 */
package unnamed;

/** A message the user sent from a chat bar. */
public final class ChatMessageEvent {
    public final String text;

    public ChatMessageEvent(String text) {
        this.text = text;
    }
}
