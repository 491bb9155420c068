/*
 * Checked exception with only a message; the contact load task reports it to the caller.
 */
package unnamed;

final class ContactException extends Exception {
    public ContactException(String detailMessage) {
        super(detailMessage);
    }
}
