package unnamed;

import android.os.Bundle;

/** The request call type. */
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
