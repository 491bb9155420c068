/*
 * Accumulates SQL text in a StringBuilder and the values for its ? marks in a parallel list.
 * append adds text, bind adds a value and appendWithArg does both. build and args turn the values
 * into strings for SQLite, and a static helper splits free text into lower-cased word tokens.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Builds an SQL statement piece by piece, collecting the values bound to its {@code ?} marks. */
public final class SqlBuilder {
    public final Locale locale;
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    public SqlBuilder(Locale locale) {
        this.locale = locale;
    }

    /**
     * The search tokens of a query: its words (letters and digits), lower-cased in the locale
     * given ({@link Locale#ROOT} when it is not a Locale), in query order.
     */
    public static iup buildQuery(String query, Object locale) {
        // Any non-Locale object, null included, falls back to ROOT, so case mapping does not
        // depend on the device language.
        Locale lowerCaseLocale = locale instanceof Locale ? (Locale) locale : Locale.ROOT;
        List<Object> tokens = new ArrayList<>();
        // Splits on runs of any character that is neither a letter nor a digit. Example:
        // "Anna-Marie 42!" gives "anna", "marie", "42". A leading separator makes split return an
        // empty first element, which the isEmpty check drops.
        for (String word : query.split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                tokens.add(word.toLowerCase(lowerCaseLocale));
            }
        }
        return iup.o(tokens);
    }

    public SqlBuilder append(String text) {
        sql.append(text);
        return this;
    }

    /** Appends {@code text}, which holds one {@code ?}, and binds {@code value} to it. */
    public SqlBuilder appendWithArg(String text, Object value) {
        // Values are bound by position, so ? marks and bind calls must stay in the same order.
        return append(text).bind(value);
    }

    /** The statement so far as a WHERE clause with its bound values. */
    public SelectionClause build() {
        // Values go through args(), so the clause carries strings rather than the original
        // objects, in a fresh list on each call.
        return new SelectionClause(sql.toString(), new ArrayList<>(java.util.Arrays.asList(args())));
    }

    /** Adds the value for the next {@code ?} in the statement. */
    public SqlBuilder bind(Object value) {
        args.add(value);
        return this;
    }

    /** The bound values as strings, in order, for SQLiteDatabase queries. */
    public String[] args() {
        String[] out = new String[args.size()];
        for (int i = 0; i < out.length; i++) {
            Object arg = args.get(i);
            // String.valueOf gives "5" for 5 and "true" for true, while null stays null.
            out[i] = arg == null ? null : String.valueOf(arg);
        }
        return out;
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
