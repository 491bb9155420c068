/*
 * Fixed numeric codes and messages for the component's failures; each constant carries its code
 * and message.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/** The component's error codes with their messages, carried by PinActivityException. */
public enum ErrorCode {
    UNKNOWN_ERROR(1000, "Unknown error occurred"),
    PARSER_MIS_CONFIG(1001, "XML parser configuration error"),
    KEYS_NOT_VALID(1002, "Keys signature not valid"),
    KEY_CODE_EMPTY(1003, "Key code is empty"),
    KEY_CODE_INVALID(1004, "Key code is invalid"),
    TRUST_NOT_VALID(1005, "Trust not valid");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Codes are explicit values from 1000 to 1005, not ordinals, so reordering the constants does
     * not change them.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
