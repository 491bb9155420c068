/*
 * Holder for key bytes, plain data, a signature and an int.
 */
package unnamed;

public final class SignedPayload {
  public byte[] key;
  public byte[] plainData;
  public byte[] signature;
  public int encryptionMethod;
}
