/*
 * Checked exception with a message, thrown by the offline purse transaction handler.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class OfflineException extends Exception {
    public OfflineException(String message) {
        super(message);
    }
}
