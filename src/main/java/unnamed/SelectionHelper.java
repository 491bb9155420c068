/*
 * Splits a long value list into several IN selections so that no statement binds more than 999
 * arguments, counting those of an optional base clause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds SQL selections that match a column against many values, in bounded chunks. */
public final class SelectionHelper {
    /** SQLite's default limit on bound arguments per statement. */
    private static final int MAX_ARGS = 999;

    private SelectionHelper() {}

    /**
     * One {@link SelectionClause} per chunk of {@code values}: {@code column IN (?, ...)}, ANDed
     * with {@code base} when it is a clause (its arguments come first).
     */
    public static AidSetFactory<SelectionClause> whereIn(Object base, String column, String[] values) {
        SelectionClause baseClause = base instanceof SelectionClause ? (SelectionClause) base : null;
        // With a base clause of 2 arguments the limit is 997, so 2000 values give chunks of 997,
        // 997 and 6, each clause carrying the base's 2 arguments first.
        int limit = MAX_ARGS - (baseClause == null ? 0 : baseClause.selectionArgs.size());
        List<SelectionClause> clauses = new ArrayList<>();
        // Empty values make no chunk and give an empty result; a base that is not a
        // SelectionClause is ignored.
        for (int start = 0; start < values.length; start += limit) {
            int end = Math.min(values.length, start + limit);
            StringBuilder sql = new StringBuilder();
            List<String> args = new ArrayList<>();
            if (baseClause != null) {
                sql.append('(').append(baseClause.selection).append(") AND ");
                args.addAll(baseClause.selectionArgs);
            }
            sql.append(column).append(" IN (");
            for (int i = start; i < end; i++) {
                sql.append(i == start ? "?" : ", ?");
            }
            sql.append(')');
            // Values are bound as arguments and never pasted into the SQL; only column is inserted
            // as text.
            args.addAll(Arrays.asList(values).subList(start, end));
            clauses.add(new SelectionClause(sql.toString(), args));
        }
        return AidSetFactory.copyOf(clauses);
    }
}
