/*
 * Represents a permanent failure with no account attached, carrying only a cause and a failure
 * type. It reports failure and permanent as true and success and transient as false, and it
 * implements AuthResult like the account-bound permanent variant. Its value, error and description
 * accessors delegate to GnpUtils with this object.
 */
package unnamed;

public final class GenericHttpPermanentFailure implements AuthResult {
    private final Throwable cause;

    private final FailureType failureType;

    /**
     * Neither argument is null-checked; both are stored as given.
     */
    public GenericHttpPermanentFailure(Throwable th, FailureType failureType) {
        this.cause = th;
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
        // Two-field hash: the cause hash times 31 plus the failure type hash, e.g. 7 and 2 give
        // 219.
        return (this.cause.hashCode() * 31) + this.failureType.hashCode();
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
        if (!(obj instanceof GenericHttpPermanentFailure)) {
            return false;
        }
        GenericHttpPermanentFailure genericHttpPermanentFailure = (GenericHttpPermanentFailure) obj;
        // The class is final, so the instanceof test above admits only this exact type; the
        // failure type is compared by reference.
        return StringMatcher.nullSafeEquals(this.cause, genericHttpPermanentFailure.cause) && this.failureType == genericHttpPermanentFailure.failureType;
    }

    @Override
    public final String toString() {
        return "GenericHttpPermanentFailure(exception=" + this.cause + ", failureType=" + this.failureType + ")";
    }
}
