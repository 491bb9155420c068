/*
 * Immutable pair of a feature name and its minimum version.
 */
package unnamed;

/**
 * A Play services API feature a call depends on: a name and a minimum version.
 */
public final class drc {
    public final String a;
    public final long b;

    public drc(String name, long version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public String toString() {
        // For example, name google_accounts_access with version 1 prints as
        // google_accounts_access(1).
        return a + "(" + b + ")";
    }
}
