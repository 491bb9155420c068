/*
 * Value type for a pass with id, issuer and name. The setters reject null, and equality, the hash
 * and the string form all use the three fields.
 */
package unnamed;

public final class MonetPass {
    public String passId;
    public String issuerName;
    public String passName;

    /**
     * Both constructors leave every field null until the setters run, and the int argument of the
     * other constructor is ignored.
     */
    public MonetPass() {
    }

    public final void setIssuerName(String str) {
        // Null is refused with IllegalStateException, so a field set through these setters is
        // never null.
        if (str == null) {
            throw new IllegalStateException("Nonnull field \"issuerName\" is null.");
        }
        this.issuerName = str;
    }

    public final void setPassId(String str) {
        if (str == null) {
            throw new IllegalStateException("Nonnull field \"passId\" is null.");
        }
        this.passId = str;
    }

    public final void setPassName(String str) {
        if (str == null) {
            throw new IllegalStateException("Nonnull field \"passName\" is null.");
        }
        this.passName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MonetPass monetPass = (MonetPass) obj;
        // Equal only when id, issuer and name all match.
        if (KeyDataEncoder.objectsEqual(this.passId, monetPass.passId) && KeyDataEncoder.objectsEqual(this.issuerName, monetPass.issuerName)) {
            return KeyDataEncoder.objectsEqual(this.passName, monetPass.passName);
        }
        return false;
    }

    public final int hashCode() {
        // The class object goes into the hash together with the three fields.
        return KeyDataEncoder.hashOf(new Object[]{getClass(), this.passId, this.issuerName, this.passName});
    }

    public final String toString() {
        return "MonetPass{passId=" + this.passId + ", issuerName=" + this.issuerName + ", passName=" + this.passName + "}";
    }

    public MonetPass(int i) {
    }
}
