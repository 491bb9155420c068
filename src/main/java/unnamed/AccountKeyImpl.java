/*
 * Holds an account id for the notifications library; a null id is stored as the empty string, so
 * the field is never null.
 */
package unnamed;

/** Identifies an account of the notifications library by its id (empty when unknown). */
public class AccountKeyImpl extends AccountBase {
    public final String id;

    public AccountKeyImpl(String id) {
        this.id = id == null ? "" : id;
    }
}
