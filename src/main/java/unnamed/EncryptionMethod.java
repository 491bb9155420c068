/*
 * Lists the symmetric encryption methods; AES with GCM is the only one.
 */
package unnamed;

public enum EncryptionMethod {
  AES_WITH_GCM;
}
