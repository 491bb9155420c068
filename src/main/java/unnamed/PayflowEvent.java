/*
 * Carries the pay flow's result code and data intent in final fields, from PayflowEventListener to
 * the handler that finishes the screen.
 */
package unnamed;

import android.content.Intent;

/** The pay flow shown in the half screen finished: the result code and data for the caller. */
public final class PayflowEvent {
    public final int resultCode;
    public final Intent data;

    public PayflowEvent(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
