/*
 * Lists the supported RSA key sizes; the single constant has index zero.
 */
package unnamed;

public enum RsaKeySize {
  BITS3072
}
