/*
 * Holds the arguments for a key request that crosses the platform channel, which SecureKeyCodec
 * encodes under tag 133 as a seven-element list in field order. Only alias is required when
 * decoding, and every other field may stay null. Equality and hashing compare the fields one by
 * one through MessageUtils, and the text form prints the nonce bytes with Arrays.toString.
 */
package unnamed;

import java.util.Arrays;

public final class SecureKeyArgs {
  public String alias;

  public Long ttlSeconds;

  public byte[] nonce;

  public Long timeoutSeconds;

  public Boolean requireAuthentication;

  public Boolean isAttested;

  public Boolean allowOnlyBiometricAuthentication;

  public SecureKeyArgs() {}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecureKeyArgs that = (SecureKeyArgs) o;
    return MessageUtils.deepEquals(alias, that.alias)
        && MessageUtils.deepEquals(ttlSeconds, that.ttlSeconds)
        && MessageUtils.deepEquals(nonce, that.nonce)
        && MessageUtils.deepEquals(timeoutSeconds, that.timeoutSeconds)
        && MessageUtils.deepEquals(requireAuthentication, that.requireAuthentication)
        && MessageUtils.deepEquals(isAttested, that.isAttested)
        && MessageUtils.deepEquals(allowOnlyBiometricAuthentication, that.allowOnlyBiometricAuthentication);
  }

  @Override
  public int hashCode() {
    // The class object leads the array, so the hash depends on the concrete type as well as the
    // seven field values.
    Object[] fields = new Object[] {getClass(), alias, ttlSeconds, nonce, timeoutSeconds, requireAuthentication, isAttested, allowOnlyBiometricAuthentication};
    return MessageUtils.deepHashCode(fields);
  }

  @Override
  public String toString() {
    return "SecureKeyArgs{"
        + "alias="
        + alias
      + ", ttlSeconds="
        + ttlSeconds
      + ", nonce="
        + Arrays.toString(nonce)
      + ", timeoutSeconds="
        + timeoutSeconds
      + ", requireAuthentication="
        + requireAuthentication
      + ", isAttested="
        + isAttested
      + ", allowOnlyBiometricAuthentication="
        + allowOnlyBiometricAuthentication
      + "}";
  }

  /**
   * The codec builds an empty instance with this constructor before it fills the fields; the int
   * argument is ignored.
   */
  public SecureKeyArgs(int i) {}
}
