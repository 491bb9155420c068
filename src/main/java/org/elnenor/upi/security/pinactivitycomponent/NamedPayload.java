/*
 * Mutable holder for a name, a payload and a digest string; payload has a setter but no getter, so
 * it is read only through its public field.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class NamedPayload {
    public String name;
    public String payload;
    public String digest;

    public String getName() {
        return name;
    }


    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

}
