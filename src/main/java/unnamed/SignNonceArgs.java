/*
 * Carries the key alias and nonce for a signing request, which the codec sends as a two-element
 * list under tag 134 and requires both fields to be non-null. Equality and hashing go field by
 * field through MessageUtils, with the class placed first in the hash input.
 */
package unnamed;

import java.util.Arrays;

public final class SignNonceArgs {
  public String alias;

  public byte[] nonce;

  public SignNonceArgs() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignNonceArgs that = (SignNonceArgs) o;
    return MessageUtils.deepEquals(alias, that.alias)
        && MessageUtils.deepEquals(nonce, that.nonce);
  }

  @Override
  public int hashCode() {
    Object[] fields = new Object[] {getClass(), alias, nonce};
    return MessageUtils.deepHashCode(fields);
  }

  @Override
  public String toString() {
    return "SignNonceArgs{"
        + "alias="
        + alias
      + ", nonce="
        + Arrays.toString(nonce)
      + "}";
  }

  /**
   * Used by the codec for an empty instance; the int argument is ignored.
   */
  public SignNonceArgs(int i) {}
}
