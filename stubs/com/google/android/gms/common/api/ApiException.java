// Stand-in for Google Play services (not its code): an API call failed with a status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    /** The status the call failed with. */
    public final Status a;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.a = status;
    }

    public Status getStatus() {
        return a;
    }

    public int getStatusCode() {
        return a.getStatusCode();
    }
}
