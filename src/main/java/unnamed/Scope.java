/*
 * Identity is the uri alone: two scopes with the same uri but different versions are equal and
 * hash alike.
 */
package unnamed;

/** An OAuth scope (a version and its uri). */
public final class Scope {
    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the uri, so the version does not appear in logs.
        return uri;
    }
}
