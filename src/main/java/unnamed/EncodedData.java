/*
 * Plain mutable holder for two byte arrays and an int count.
 */
package unnamed;

public final class EncodedData {
  public byte[] first;
  public byte[] second;
  public int count;
}
