/*
 * An account key whose id is the name string; name() casts the id back to String.
 */
package unnamed;

/** An account identified by its name. */
public final class AccountName extends AccountKey {
    public AccountName(String name) {
        super(name);
    }

    public String name() {
        return (String) id;
    }
}
