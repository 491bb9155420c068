/*
 * Plain mutable holder for two byte arrays and an int count.
 */
package unnamed;

public final class EncodedBlob {
  public byte[] first;
  public byte[] second;
  public int count;
}
