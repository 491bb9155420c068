/*
 * Only the request type is set by the constructor; c and d stay null until assigned directly.
 */
package unnamed;

/**
 * A token request record sent to the payments service: request type {@link #a}, account name
 * {@link #c} and payload (push token) {@link #d}.
 */
public final class ipj {
    public int a;
    public String c;
    public byte[] d;

    public ipj(int requestType) {
        this.a = requestType;
    }
}
