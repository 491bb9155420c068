/*
 * Holds one encrypted credential: the type and subtype as labels, plus the key-bound payload.
 */
package org.elnenor.upi.security.pinactivitycomponent;

/** One encrypted credential: its type and subtype, and the encrypted payload. */
public class CredentialBlock {
    /**
     * type and subType stay writable because NetworkClient sets them after the encryptor returns
     * the block; data is fixed at construction.
     */
    public String type;
    public String subType;
    public final PinPayload data;

    public CredentialBlock(String type, String subType, PinPayload data) {
        this.type = type;
        this.subType = subType;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public PinPayload getData() {
        return data;
    }
}
