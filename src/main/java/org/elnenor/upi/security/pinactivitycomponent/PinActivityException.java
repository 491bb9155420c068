/*
 * Checked exception that copies an integer code and a message from an ErrorCode when it is built,
 * so callers can branch on getCode.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/**
 * Exception thrown during execution of component.
 */

public class PinActivityException extends Exception {

    public int code;
    public String message;

    public PinActivityException(ErrorCode error) {
        // The same text goes to super, so getMessage and getErrorMessage return identical strings.
        super(error.getMessage());
        this.code = error.getCode();
        this.message = error.getMessage();
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * For code 5 and message "x" this renders as "Error 5 : x".
     */
    @Override
    public String toString() {
        return "Error " + code + " : " + message;
    }
}
