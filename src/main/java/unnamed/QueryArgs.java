/*
 * Holds a recipient, a message body, a body match operator, a lower timestamp bound and a limit as
 * an immutable value whose equals, hashCode and toString cover all five.
 */
package unnamed;

public final class QueryArgs
{
    public final BodyMatchOperator bodyMatchOperator;
    public final ncr lowerboundTimestampMillis;
    public final ncr messageBody;
    public final ncr queryLimit;
    public final ncr recipient;

    /**
     * Takes its arguments without null checks, yet equals and hashCode call a method on every
     * field, so each must be non-null before either is used.
     */
    public QueryArgs(final ncr recipient, final ncr messageBody, final BodyMatchOperator bodyMatchOperator, final ncr lowerboundTimestampMillis, final ncr queryLimit) {
        this.recipient = recipient;
        this.messageBody = messageBody;
        this.bodyMatchOperator = bodyMatchOperator;
        this.lowerboundTimestampMillis = lowerboundTimestampMillis;
        this.queryLimit = queryLimit;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof QueryArgs) {
            final QueryArgs queryArgs = (QueryArgs)o;
            if (this.recipient.equals(queryArgs.recipient) && this.messageBody.equals(queryArgs.messageBody) && this.bodyMatchOperator.equals(queryArgs.bodyMatchOperator) && this.lowerboundTimestampMillis.equals(queryArgs.lowerboundTimestampMillis) && this.queryLimit.equals(queryArgs.queryLimit)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the recipient hash XOR 0xF4243, which is 1000003, then for each later field
        // multiplies by 1000003 in wrapping int arithmetic and XORs in that field's hash, so field
        // order shapes the result.
        return ((((this.recipient.hashCode() ^ 0xF4243) * 1000003 ^ this.messageBody.hashCode()) * 1000003 ^ this.bodyMatchOperator.hashCode()) * 1000003 ^ this.lowerboundTimestampMillis.hashCode()) * 1000003 ^ this.queryLimit.hashCode();
    }

    @Override
    public final String toString() {
        final ncr recipient = this.recipient;
        final ncr messageBody = this.messageBody;
        final BodyMatchOperator bodyMatchOperator = this.bodyMatchOperator;
        return "QueryArgs{recipient=" + recipient + ", messageBody=" + messageBody + ", bodyMatchOperator=" + bodyMatchOperator + ", lowerboundTimestampMillis=" + this.lowerboundTimestampMillis + ", queryLimit=" + this.queryLimit + "}";
    }

    /**
     * throw null raises a NullPointerException, so only the five-argument constructor yields an
     * instance.
     */
    public QueryArgs() {
        throw null;
    }
}
