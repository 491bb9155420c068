/*
 * Yields no statement: getStatement always returns null.
 */
package unnamed;

/** State and operations used by ContactsUtil. */
public final class SqlSource {
    public SqlStatement getStatement() {
        return null;
    }
}
