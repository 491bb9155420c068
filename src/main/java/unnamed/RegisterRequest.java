/*
 * An immutable holder for the values of one registration call, all set once in the constructor.
 */
package unnamed;

/**
 * A request to register a package with Phenotype and receive its configuration snapshot: the
 * package, app version, log sources, app parameters, user (null for none) and the snapshot token
 * the app already holds.
 */
public class RegisterRequest {
    public final String packageName;
    public final int version;
    /**
     * The array fields are stored as given, not copied, so a caller that later changes an array
     * changes this request too.
     */
    public final String[] sources;
    public final byte[] appParams;
    public final String userId;
    public final String snapshotToken;

    public RegisterRequest(String packageName, int version, String[] sources, byte[] appParams, String userId, String snapshotToken) {
        this.packageName = packageName;
        this.version = version;
        this.sources = sources;
        this.appParams = appParams;
        this.userId = userId;
        this.snapshotToken = snapshotToken;
    }
}
