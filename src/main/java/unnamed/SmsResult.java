/*
 * Carries a send outcome as an int state plus result and error codes that may each be null, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

final class SmsResult
{
    public final Integer errorCode;
    public final Integer resultCode;
    /**
     * SmsSentResultReceiver sets 0 when the broadcast reported Activity.RESULT_OK and 2 otherwise.
     */
    public final int state;

    public SmsResult(final int state, final Integer resultCode, final Integer errorCode) {
        this.state = state;
        this.resultCode = resultCode;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean b = true;
        if (o == this) {
            return true;
        }
        final boolean b2 = o instanceof SmsResult;
        boolean b3 = false;
        if (b2) {
            final SmsResult smsResult = (SmsResult)o;
            if (this.state == smsResult.state) {
                final Integer resultCode = this.resultCode;
                final Integer resultCode2 = smsResult.resultCode;
                // Two null codes count as equal and a null never equals a non-null one, so (2, -1,
                // null) differs from (2, -1, 0).
                if (resultCode == null) {
                    if (resultCode2 != null) {
                        return b3;
                    }
                }
                else if (!resultCode.equals(resultCode2)) {
                    return b3;
                }
                final Integer errorCode = this.errorCode;
                final Integer errorCode2 = smsResult.errorCode;
                if (errorCode == null) {
                    if (errorCode2 == null) {
                        return b;
                    }
                }
                else if (errorCode.equals(errorCode2)) {
                    return b;
                }
                b3 = false;
                return b3;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final Integer resultCode = this.resultCode;
        int hashCode;
        // A null code contributes 0, the same as Integer 0, so (2, -1, null) and (2, -1, 0) share
        // a hash while equals still tells them apart.
        if (resultCode == null) {
            hashCode = 0;
        }
        else {
            hashCode = resultCode.hashCode();
        }
        int n = this.state;
        final Integer errorCode = this.errorCode;
        int hashCode2;
        if (errorCode == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = errorCode.hashCode();
        }
        return 1000003 * ((n ^ 0xF4243) * 1000003 ^ hashCode) ^ hashCode2;
    }

    @Override
    public final String toString() {
        final int state = this.state;
        final Integer resultCode = this.resultCode;
        return "SmsResult{state=" + state + ", resultCode=" + resultCode + ", errorCode=" + this.errorCode + "}";
    }

    /**
     * throw null raises a NullPointerException, so instances come only from the three-argument
     * constructor.
     */
    public SmsResult() {
        throw null;
    }
}
