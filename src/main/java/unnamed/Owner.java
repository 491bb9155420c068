/*
 * An immutable owner value: every field is set once in the constructor, and the text fields may be
 * null where the source has nothing for them.
 */
package unnamed;

/** A Google account owner on the device, with the profile fields shown for it. */
public final class Owner {
    public final String ownerKey;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final String email;
    public final String photoUrl;
    /** The object the owner was loaded for. */
    public final Object host;

    /**
     * Arguments are stored as given; OwnersLoader passes the account name as key, display name and
     * email, nulls for the name parts and photo, and the Account itself as host.
     */
    public Owner(String ownerKey, String displayName, String givenName, String familyName, String email, String photoUrl, Object host) {
        this.ownerKey = ownerKey;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.host = host;
    }
}
