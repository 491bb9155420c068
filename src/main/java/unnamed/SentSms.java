/*
 * Immutable value holding one sent SMS. The fields are set once in the constructor and are not
 * checked, so a null address or body is kept as given.
 */
package unnamed;

/** A sent SMS: when it was sent, to which address, and its body. */
public final class SentSms {
    public final long date;
    public final String address;
    public final String body;

    public SentSms(long date, String address, String body) {
        this.date = date;
        this.address = address;
        this.body = body;
    }
}
