/*
 * Holds a failed outcome tied to an account and flagged permanent: the four is-checks answer yes
 * to failure and permanent, and no to success and transient. The cause, account and failure type
 * are stored once and returned as they are. The value, error and description accessors pass this
 * object to GnpUtils. Equality and hashing read all three fields, so two instances with an equal
 * cause, an equal account and the same failure type reference match as map keys.
 */
package unnamed;

public final class AuthPermanentFailure implements AuthResult {
    private final Throwable cause;
    private final Account account;
    private final FailureType failureType;

    public AuthPermanentFailure(Throwable th, Account account, FailureType failureType) {
        // Calling getClass() throws NullPointerException for a null account before any field is
        // set; the cause and failure type get no such check.
        account.getClass();
        this.cause = th;
        this.account = account;
        this.failureType = failureType;
    }

    @Override
    public FailureType getFailureType() {
        return this.failureType;
    }

    @Override
    public Throwable getException() {
        return this.cause;
    }

    @Override
    public FailureType asFailure() {
        return GnpUtils.asFailure(this);
    }

    @Override
    public Object getValue() {
        return GnpUtils.getValue(this);
    }

    @Override
    public Object getError() {
        return GnpUtils.getError(this);
    }

    @Override
    public String describe() {
        return GnpUtils.describe(this);
    }

    @Override
    public Throwable getErrorOrNull() {
        return GnpUtils.getErrorOrNull(this);
    }

    @Override
    public boolean isFailure() {
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three field hashes with multiplier 31, e.g. hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.cause.hashCode() * 31) + this.account.hashCode()) * 31) + this.failureType.hashCode();
    }

    @Override
    public boolean isPermanent() {
        return true;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthPermanentFailure)) {
            return false;
        }
        AuthPermanentFailure authPermanentFailure = (AuthPermanentFailure) obj;
        // Cause and account are compared by value through nullSafeEquals, while the failure types
        // must be the same reference.
        return StringMatcher.nullSafeEquals(this.cause, authPermanentFailure.cause) && StringMatcher.nullSafeEquals(this.account, authPermanentFailure.account) && this.failureType == authPermanentFailure.failureType;
    }

    @Override
    public final String toString() {
        return "AuthPermanentFailure(exception=" + this.cause + ", account=" + this.account + ", failureType=" + this.failureType + ")";
    }
}
