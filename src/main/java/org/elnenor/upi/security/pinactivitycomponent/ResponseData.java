package org.elnenor.upi.security.pinactivitycomponent;

import android.os.Bundle;

/** A result handed to a ResultCallback: a result code and its bundle. */
public class ResponseData {
    /**
     * Both fields are set once in the constructor; data may be whatever Bundle the caller passed,
     * including null.
     */
    public final int resultCode;
    public final Bundle data;

    public ResponseData(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Bundle getData() {
        return data;
    }
}
