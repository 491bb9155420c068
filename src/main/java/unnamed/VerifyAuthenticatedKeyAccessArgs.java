/*
 * Carries the single alias argument for an authenticated key access check. The codec sends it as a
 * one-element list under tag 135 and rejects a null alias while decoding. Equality and hashing
 * compare the alias through MessageUtils.
 */
package unnamed;

public final class VerifyAuthenticatedKeyAccessArgs {
  public String alias;

  public VerifyAuthenticatedKeyAccessArgs() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyAuthenticatedKeyAccessArgs that = (VerifyAuthenticatedKeyAccessArgs) o;
    return MessageUtils.deepEquals(alias, that.alias);
  }

  @Override
  public int hashCode() {
    Object[] fields = new Object[] {getClass(), alias};
    return MessageUtils.deepHashCode(fields);
  }

  @Override
  public String toString() {
    return "VerifyAuthenticatedKeyAccessArgs{"
        + "alias="
        + alias
      + "}";
  }

  /**
   * Used by the codec for an empty instance; the int is ignored.
   */
  public VerifyAuthenticatedKeyAccessArgs(int i) {}
}
