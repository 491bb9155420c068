/*
 * Status enum whose a() and toString both expose the numeric code; CANCELLED.toString() yields
 * "4", not "CANCELLED".
 */
package unnamed;

public enum ResultCode implements kvy {
  UNKNOWN(0),
  SUCCESS(1),
  NO_RESULTS(2),
  FAILED_UNKNOWN(3),
  CANCELLED(4);

  @Override
  public final int a() {
    return this.code;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.code);
  }

  ResultCode(int value) {
    code = value;
  }

  public final int code;
}
