/*
 * Has a single method, so a lambda taking an eev can implement it.
 */
package unnamed;

/**
 * Listener for {@link eev} error events.
 */
public interface eeu {
    void a(eev event);
}
