/*
 * buildSelection turns the present optional fields of an OutboxQuery into a SelectionClause. It
 * adds one placeholder clause and one argument per present field, in matching order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds the SQL selection of an SMS outbox query from its optional parts. */
public final class QueryUtils {
    private QueryUtils() {}

    /**
     * Returns the WHERE clause and arguments matching the query's recipient, body and sent time,
     * or an absent value when the query has none of them.
     */
    public static CallingApp<SelectionClause> buildSelection(OutboxQuery query) {
        // The two lists grow together, so each ? lines up with its argument by position.
        List<String> clauses = new ArrayList<>();
        List<String> args = new ArrayList<>();
        if (query.recipient.isPresent()) {
            clauses.add("address = ?");
            args.add(String.valueOf(query.recipient.get()));
        }
        if (query.messageBody.isPresent()) {
            clauses.add("body = ?");
            args.add(String.valueOf(query.messageBody.get()));
        }
        if (query.sentTimestamp.isPresent()) {
            // Sent time is a lower bound, so messages sent at or after it match.
            clauses.add("date >= ?");
            args.add(String.valueOf(query.sentTimestamp.get()));
        }
        // When no part is present, the result is absent rather than an empty selection.
        if (clauses.isEmpty()) {
            return CallingApp.fromNullable(null);
        }
        // With a recipient and a body, this gives "address = ? AND body = ?" with args [recipient,
        // body].
        return CallingApp.of(new SelectionClause(String.join(" AND ", clauses), args));
    }
}
