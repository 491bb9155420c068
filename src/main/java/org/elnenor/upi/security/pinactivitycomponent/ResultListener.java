/*
 * Callback interface with one method that receives a single string result.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public interface ResultListener {
    void onResult(String string);
}
