/*
 * Immutable scheme-and-host pair with value equality, which the link handlers build from an
 * incoming URI to test it against their allowed pairs.
 */
package unnamed;

final class SchemeHost {

  private final String host;

  private final String schema;

  public SchemeHost() {
    throw null;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof SchemeHost) {
      SchemeHost schemeHost = (SchemeHost) object;
      // Comparison is case-sensitive, so HTTPS and https form different pairs.
      if (this.schema.equals(schemeHost.schema) && this.host.equals(schemeHost.host)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both string hashes with the constant 1000003, so pairs equal under equals hash alike,
    // and swapping schema and host usually changes the result.
    return ((this.schema.hashCode() ^ 1000003) * 1000003) ^ this.host.hashCode();
  }

  @Override
  public final String toString() {
    return "SchemaHost{schema=" + this.schema + ", host=" + this.host + "}";
  }

  public SchemeHost(String schema, String host) {
    // Both parts are required; null for either throws with a message naming that part.
    if (schema == null) {
      throw new NullPointerException("Null schema");
    }
    this.schema = schema;
    if (host == null) {
      throw new NullPointerException("Null host");
    }
    this.host = host;
  }
}
