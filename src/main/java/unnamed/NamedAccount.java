/*
 * Identifies an account by its name string alone and gives it a readable toString.
 */
package unnamed;

/** An account named by its account name (usually an email address). */
public final class NamedAccount implements AccountRepresentation {
    public final String accountName;

    public NamedAccount(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String toString() {
        // Name x prints as "NamedAccount(x)". Equality stays Object's identity, because equals is
        // not overridden.
        return "NamedAccount(" + accountName + ")";
    }
}
