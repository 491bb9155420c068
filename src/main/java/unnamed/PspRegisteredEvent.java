/*
 * Immutable event carrying the RegisteredPsp the user was registered with.
 */
package unnamed;

/** The user was registered with the payment service provider. */
public final class PspRegisteredEvent {
    public final RegisteredPsp psp;

    public PspRegisteredEvent(RegisteredPsp psp) {
        this.psp = psp;
    }
}
