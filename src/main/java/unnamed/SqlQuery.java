/*
 * Pairs SQL text with its argument objects. selectionArgs converts the arguments to strings for
 * the platform database API, while getStatement passes both, unconverted, into a SqlStatement. The
 * argument array is stored as given, not copied.
 */
package unnamed;

/** SQL text (a statement or a WHERE selection) with its bound arguments. */
public final class SqlQuery {
    /** The SQL text; used as a selection clause by update and delete. */
    public final String selection;
    private final Object[] arguments;

    public SqlQuery(String sql) {
        this(sql, new Object[0]);
    }

    public SqlQuery(String sql, Object[] arguments) {
        this.selection = sql;
        this.arguments = arguments;
    }

    /** Returns the arguments as strings, as the platform database API takes them. */
    public String[] selectionArgs() {
        String[] args = new String[arguments.length];
        for (int i = 0; i < arguments.length; i++) {
            // A null argument stays null instead of becoming the text "null", which String.valueOf
            // would produce.
            args[i] = arguments[i] == null ? null : String.valueOf(arguments[i]);
        }
        return args;
    }

    /** Returns this query as a statement with its SQL and argument list. */
    public SqlStatement getStatement() {
        return new SqlStatement(selection, arguments);
    }
}
