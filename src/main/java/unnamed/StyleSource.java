/*
 * Gives a connection the EventStyles it uses to show its events.
 */
package unnamed;

/** Supplies the styles a connection shows its events with. */
public interface StyleSource {
    EventStyles getStyles();
}
