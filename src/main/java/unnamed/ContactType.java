package unnamed;

/** Where a contact entry comes from. */
public enum ContactType {
    /** The directory (organization) of the account. */
    DIRECTORY
}
