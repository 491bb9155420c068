package unnamed;

/**
 * Plain mutable holder of three byte arrays and a count, unvalidated.
 */
public final class SignedPayload {
  public byte[] first;
  public byte[] second;
  public byte[] third;
  public int count;
}
