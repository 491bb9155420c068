/*
 * An immutable holder for an encrypted credential and the key index and code it belongs to.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/** An encrypted credential with the key it was made for: key index ("ki"), key code and data. */
public class PinPayload {
    public final String keyIndex;
    public final String keyCode;
    public final String data;

    public PinPayload(String keyIndex, String keyCode, String data) {
        this.keyIndex = keyIndex;
        this.keyCode = keyCode;
        this.data = data;
    }

    public String getKeyIndex() {
        return keyIndex;
    }

    public String getKeyCode() {
        return keyCode;
    }

    public String getData() {
        return data;
    }
}
