/*
 * Names the two AES key lengths, each with its wire index.
 */
package unnamed;

public enum AesKeySize {
  BITS256(0),
  BITS128(1);

  final int index;

  private AesKeySize(final int index) {
    this.index = index;
  }
}
