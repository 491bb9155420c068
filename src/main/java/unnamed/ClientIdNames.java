/*
 * Turns a numeric client id into its text name; for example, 7 becomes CLIENT_ID_7.
 */
package unnamed;

/** The names of Populous client ids, as they appear in cache keys and logs. */
public final class ClientIdNames {
    private ClientIdNames() {}

    public static String nameFor(int clientId) {
        return "CLIENT_ID_" + clientId;
    }
}
