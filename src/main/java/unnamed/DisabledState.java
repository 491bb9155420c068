/*
 * Object marking a feature that is off; it carries no fields.
 */
package unnamed;

/** State of a feature that is turned off. */
public final class DisabledState {
    public DisabledState() {
    }
}
