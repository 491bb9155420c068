/*
 * Mutable holder whose state stays null until assigned.
 */
package unnamed;

/** One preference change to send: the state to set. */
public class PreferenceUpdateEntry {
    public PreferenceState state;
}
