/*
 * Base for account keys that compare by id. Two keys are equal only when they have the same
 * runtime class and equal ids, so subclasses with matching ids still differ.
 */
package unnamed;

/** Identifies the account something belongs to. */
public abstract class AccountKey extends AccountBase {
    public final Object id;

    protected AccountKey(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && java.util.Objects.equals(id, ((AccountKey) o).id);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and a null id hashes to 0.
        return java.util.Objects.hashCode(id);
    }
}
