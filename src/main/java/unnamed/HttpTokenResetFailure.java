/*
 * A distinct type for a transient failure without an account, holding a cause and a failure type.
 * It reports itself as a failure that is transient, not permanent or successful, and it implements
 * HttpFailure. Its value, error and description accessors are left to GnpUtils. Apart from its
 * class name, it behaves like the other account-free transient failures.
 */
package unnamed;

public final class HttpTokenResetFailure implements HttpFailure {
    private final Throwable cause;

    private final FailureType failureType;

    public HttpTokenResetFailure(Throwable th, FailureType failureType) {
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
        // E.g. a cause hash of 2 and a type hash of 5 give 2*31+5 = 67.
        return (this.cause.hashCode() * 31) + this.failureType.hashCode();
    }

    @Override
    public boolean isPermanent() {
        return false;
    }

    @Override
    public boolean isSuccess() {
        return false;
    }

    @Override
    public boolean isTransient() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpTokenResetFailure)) {
            return false;
        }
        HttpTokenResetFailure httpTokenResetFailure = (HttpTokenResetFailure) obj;
        // Because of the instanceof check above, an HttpAuthFailure with the same cause and type
        // never equals this one.
        return StringMatcher.nullSafeEquals(this.cause, httpTokenResetFailure.cause) && this.failureType == httpTokenResetFailure.failureType;
    }

    @Override
    public final String toString() {
        // The class name in this string is the only visible mark that tells it apart from the
        // other transient failures.
        return "HttpTokenResetFailure(exception=" + this.cause + ", failureType=" + this.failureType + ")";
    }
}
