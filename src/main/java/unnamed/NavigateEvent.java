/*
 * Carries the step to move to as a plain int state value.
 */
package unnamed;

/** A page of the phone number setting screen asks to go to another step (a {@link PhoneNumberStates} value). */
public final class NavigateEvent {
    public final int state;

    public NavigateEvent(int state) {
        this.state = state;
    }
}
