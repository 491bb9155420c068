/*
 * Single-method callback through which ResponseData results reach the caller.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public interface ResultCallback {
    public void onDataReceived(ResponseData responseData);
}
