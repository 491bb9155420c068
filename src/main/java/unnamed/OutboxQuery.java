/*
 * An immutable set of query parts. Every part except the match operator is held in a CallingApp
 * wrapper, and an unset part is a wrapper built from null, as the builder makes it.
 */
package unnamed;

/** Query for sent SMS messages: optional recipient, body (matched by an operator), sent time and row limit. */
public final class OutboxQuery {
    public final CallingApp recipient;
    public final CallingApp messageBody;
    public final MatchOperator bodyMatchOperator;
    public final CallingApp sentTimestamp;
    public final CallingApp limit;

    public OutboxQuery(CallingApp recipient, CallingApp messageBody, MatchOperator bodyMatchOperator,
            CallingApp sentTimestamp, CallingApp limit) {
        this.recipient = recipient;
        this.messageBody = messageBody;
        this.bodyMatchOperator = bodyMatchOperator;
        this.sentTimestamp = sentTimestamp;
        this.limit = limit;
    }
}
