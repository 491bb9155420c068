/*
 * A mutable owner row. Only the account name and gaia id are set at construction; the other public
 * fields start as null or zero and are assigned directly.
 */
package unnamed;

/** An account owner row: the account name, profile fields and flags, with its owner and position. */
public final class OwnerRecord {
    public String accountName;
    public String displayName;
    public String givenName;
    public String familyName;
    public String avatarUrl;
    public String gaiaId;
    public int flags;
    public Owner owner;
    public int index;

    public OwnerRecord(String accountName, String gaiaId) {
        this.accountName = accountName;
        this.gaiaId = gaiaId;
    }
}
