/*
 * Holds an int together with either a Bundle or a RequestIdHolder; each constructor sets one of
 * the two and leaves the other null.
 */
package unnamed;

import android.os.Bundle;

/** A verified phone number request call, picked by case number. */
public class RequestCall {
    private Bundle bundle;
    private int value;
    private RequestIdHolder requestIdHolder;
    public RequestCall(Bundle bundle, int value) {
        this.bundle = bundle;
        this.value = value;
    }
    public RequestCall(RequestIdHolder requestIdHolder, int value) {
        this.requestIdHolder = requestIdHolder;
        this.value = value;
    }
}
