/*
 * Value object for an account id. Equality and hash come from the int alone, so two refs with id 3
 * are equal and both hash to 3.
 */
package unnamed;

/** Identifies a signed-in account of the app by its numeric id. */
public final class AccountRef {
    public final int id;

    public AccountRef(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AccountRef && ((AccountRef) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "AccountRef(" + id + ")";
    }
}
