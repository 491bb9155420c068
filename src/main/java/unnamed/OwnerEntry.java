/*
 * A fixed pair of an owning account, held by its id string, and an int ownership type; neither
 * value is checked at construction.
 */
package unnamed;

/** An owner of a device feature: the owning account (by id) and the ownership type. */
public final class OwnerEntry {
    /** The owning account. */
    public static final class OwnerAccount {
        public final String id;

        public OwnerAccount(String id) {
            this.id = id;
        }
    }

    public final OwnerAccount account;
    public final int type;

    public OwnerEntry(OwnerAccount account, int type) {
        this.account = account;
        this.type = type;
    }
}
