package unnamed;

/** Encryption method supported by RSA key. */
public enum RsaEncryptionMethod {
  /**
   * The only value, so every RSA operation uses OAEP with SHA-256.
   */
  RSA_ECB_OAEP_SHA256
}
