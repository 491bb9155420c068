/*
 * Mutable set of key request fields; the boxed fields may be null.
 */
package unnamed;

public final class KeyAttestationOptions {
  public byte[] challenge;
  public String alias;
  public Boolean strongBoxRequired;
  public Boolean userAuthRequired;
  public Long timeoutSeconds;
  public Long validitySeconds;
}
