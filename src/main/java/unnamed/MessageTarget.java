/*
 * notifyEvent receives an int kind and an untyped payload from the player.
 */
package unnamed;

/** Receives the player's messages: a kind and its payload. */
public interface MessageTarget {
    void notifyEvent(int i, Object obj);
}
