// Stand-in for Cronet (not its code): a network-level failure (connection, DNS, timeout...).
package org.chromium.net;

public abstract class NetworkException extends CronetException {
    /** Error code for an unreachable or unresolvable host, a refused connection or a timeout. */
    public static final int ERROR_CONNECTION_FAILED = 1;
    /** Error code for anything else that went wrong on the connection. */
    public static final int ERROR_OTHER = 11;

    protected NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getErrorCode();

    /** The underlying network stack's error number; negative like Chromium's net errors. */
    public abstract int getCronetInternalErrorCode();

    public abstract boolean immediatelyRetryable();
}
