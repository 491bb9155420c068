/*
 * Immutable value made of a directory id plus the name and type of the account it belongs to.
 */
package unnamed;

/** A contacts directory: its id and the primary account it belongs to. */
public final class Directory {
    public final long id;
    public final String accountName;
    public final String accountType;

    public Directory(long id, String accountName, String accountType) {
        this.id = id;
        this.accountName = accountName;
        this.accountType = accountType;
    }
}
