/*
 * Value key made of a required package name and an optional user id. equals and hashCode both use
 * these two fields, so two instances built from equal strings find the same map entry.
 */
package unnamed;

final class ConfigurationIdentifier {
    private final String mendelPackageName;
    private final String userId;

    public ConfigurationIdentifier(String mendelPackageName, String userId) {
        // Only the package name is checked for null. A null userId is allowed and stands for "no
        // user".
        if (mendelPackageName == null) {
            throw new NullPointerException("Null mendelPackageName");
        } else {
            this.mendelPackageName = mendelPackageName;
            this.userId = userId;
        }
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof ConfigurationIdentifier) {
                ConfigurationIdentifier that = (ConfigurationIdentifier)object;
                if (this.mendelPackageName.equals(that.mendelPackageName)) {
                    String ownUserId = this.userId;
                    // A null userId equals only another null userId, never an empty string.
                    if (ownUserId == null) {
                        if (that.userId == null) {
                            return true;
                        }
                    } else if (ownUserId.equals(that.userId)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // Each field is mixed with the odd constant 1000003. With a null userId the result is
        // ((packageHash ^ 1000003) * 1000003) ^ 0.
        int hash = (this.mendelPackageName.hashCode() ^ 1000003) * 1000003;
        String ownUserId = this.userId;
        int hash2 = ownUserId == null ? 0 : ownUserId.hashCode();
        return hash ^ hash2;
    }

    public final String toString() {
        String packageName = this.mendelPackageName;
        return "ConfigurationIdentifier{mendelPackageName=" + packageName + ", userId=" + this.userId + "}";
    }

    public ConfigurationIdentifier() {
        // Throwing null raises a NullPointerException, so this constructor can never produce an
        // instance.
        throw null;
    }
}
