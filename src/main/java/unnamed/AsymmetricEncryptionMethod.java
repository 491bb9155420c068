/*
 * The single constant has ordinal 0; inserting a constant before it would change the index it is
 * sent as.
 */
package unnamed;

/** The asymmetric encryption methods of the secure key API, sent by index. */
public enum AsymmetricEncryptionMethod {
    RSA_ECB_OAEP_SHA256
}
