/*
 * Holds one key parsed by XmlSignatureParser: the ki and code attributes of a key element and the
 * text of its keyValue child, each set through a setter as parsing reaches it.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class SignatureKey {
    public String keyIdentifier;
    public String code;
    public String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getKeyIdentifier() {
        return keyIdentifier;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKeyIdentifier(String keyIdentifier) {
        this.keyIdentifier = keyIdentifier;
    }
}
