/*
 * Immutable record of one SMS as a timestamp, a recipient and a message text, compared and hashed
 * by all three and printed with each field by name.
 */
package unnamed;

final class SmsInfo
{
    private final String message;
    private final String recipient;
    private final long timestampMillis;

    /**
     * Checks recipient before message, so with both null the exception names the recipient.
     */
    public SmsInfo(final long timestampMillis, final String recipient, final String message) {
        this.timestampMillis = timestampMillis;
        if (recipient != null) {
            this.recipient = recipient;
            if (message != null) {
                this.message = message;
                return;
            }
            throw new NullPointerException("Null message");
        }
        else {
            throw new NullPointerException("Null recipient");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SmsInfo) {
            final SmsInfo smsInfo = (SmsInfo)o;
            if (this.timestampMillis == smsInfo.timestampMillis && this.recipient.equals(smsInfo.recipient) && this.message.equals(smsInfo.message)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long timestampMillis = this.timestampMillis;
        // Folds the high and low 32 bits of the timestamp together with XOR before mixing in the
        // strings; 1L << 32 folds to 1, the same as timestamp 1.
        return (((int)(timestampMillis ^ timestampMillis >>> 32) ^ 0xF4243) * 1000003 ^ this.recipient.hashCode()) * 1000003 ^ this.message.hashCode();
    }

    @Override
    public final String toString() {
        final long timestampMillis = this.timestampMillis;
        final String recipient = this.recipient;
        return "SmsInfo{timestampMillis=" + timestampMillis + ", recipient=" + recipient + ", message=" + this.message + "}";
    }

    /**
     * throw null raises a NullPointerException; instances come only from the three-argument
     * constructor.
     */
    public SmsInfo() {
        throw null;
    }
}
