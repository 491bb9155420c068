/*
 * Value pairing a name with a version; equality, hashing and printing all use both fields.
 */
package unnamed;

/**
 * An API feature a client requests from Play services: a name and a version.
 */
public final class gqo {
    public final String a;
    public final long b;

    public gqo(String name, long version) {
        this.a = name;
        this.b = version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof gqo)) {
            return false;
        }
        gqo other = (gqo) o;
        // If this object's name is null, a.equals throws NullPointerException.
        return a.equals(other.a) && b == other.b;
    }

    @Override
    public int hashCode() {
        // Equal objects get equal hashes because both parts come from the compared fields.
        return a.hashCode() * 31 + Long.hashCode(b);
    }

    @Override
    public String toString() {
        // For example, name "x" with version 3 prints "x(3)".
        return a + "(" + b + ")";
    }
}
