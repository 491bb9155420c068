/*
 * Holds SQL text and its bind arguments in final fields; the varargs array is stored as passed,
 * not copied.
 */
package unnamed;

/** A SQL statement with its bind arguments. */
public final class SqlStatement {
    public final String sql;
    public final Object[] arguments;

    public SqlStatement(String sql, Object... arguments) {
        this.sql = sql;
        this.arguments = arguments;
    }
}
