/*
 * Stores the given address, uncopied, in a reassignable Object field.
 */
package unnamed;

/** An email address of a {@link PopulousPerson}. */
public final class EmailValue {
    public Object address;

    public EmailValue(CharSequence address) {
        this.address = address;
    }
}
