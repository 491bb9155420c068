/*
 * The onEvent body is empty: nothing is read from the event and nothing on the screen changes.
 */
package unnamed;

/**
 * Takes a {@link ResumePaymentEvent} at the subscription screen: its page goes on where it was,
 * and the event goes no further.
 */
public final class ResumeBinding implements ComponentBinder.Listener<ResumePaymentEvent> {
    @Override
    public void onEvent(ResumePaymentEvent event) {
    }
}
