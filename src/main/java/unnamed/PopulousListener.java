package unnamed;

/**
 * The Populous (people suggestions) Flutter plugin base, as the plugin names it: the shared
 * {@link BasePopulousListener} plus the client id table every instance uses.
 */
public abstract class PopulousListener extends BasePopulousListener {
    /** The client ids Populous accepts, shared by every instance. */
    public static ClientIdTable CLIENT_ID_TABLE;
}
