/*
 * Holds mutable query parts. The wrapper parts default to CallingApp.fromNullable(null), so the
 * fields themselves are never null. The operator is stored as an Object and stays null when the
 * constructor gets none, until setBodyMatchOperator sets it.
 */
package unnamed;

/** Collects the parts of an {@link OutboxQuery}; parts not set stay absent. */
public final class OutboxQueryBuilder {
    public CallingApp recipient;
    public CallingApp messageBody;
    public Object bodyMatchOperator;
    public CallingApp sentTimestamp = CallingApp.fromNullable(null);
    public CallingApp limit = CallingApp.fromNullable(null);

    /** Null arguments leave the recipient, body or operator unset. */
    public OutboxQueryBuilder(CallingApp recipient, CallingApp messageBody, MatchOperator bodyMatchOperator) {
        this.recipient = recipient != null ? recipient : CallingApp.fromNullable(null);
        this.messageBody = messageBody != null ? messageBody : CallingApp.fromNullable(null);
        this.bodyMatchOperator = bodyMatchOperator;
    }

    /**
     * Rejects null, unlike the constructor, and returns this so calls can be chained.
     */
    public OutboxQueryBuilder setBodyMatchOperator(MatchOperator operator) {
        if (operator == null) {
            throw new NullPointerException("Null bodyMatchOperator");
        }
        this.bodyMatchOperator = operator;
        return this;
    }
}
