/*
 * Immutable result of one method call: a status code with a result value, error details or
 * neither, compared, hashed and printed field by field.
 */
package unnamed;

public final class MethodOutcome {

  /**
   * Shared by every not-implemented outcome; it equals any other MethodOutcome with status 1 and
   * both fields null.
   */
  static final MethodOutcome NOT_IMPLEMENTED = new MethodOutcome(1, null, null);

  /** 1 for not implemented, 2 for error, 3 for success. */
  public final int status;

  public final Object resultValue;

  public final MethodErrorDetails errorDetails;

  public MethodOutcome(int status, Object resultValue, MethodErrorDetails errorDetails) {
    this.status = status;
    this.resultValue = resultValue;
    this.errorDetails = errorDetails;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MethodOutcome) {
      MethodOutcome other = (MethodOutcome) o;
      return status == other.status
          && (resultValue == null
              ? other.resultValue == null
              : resultValue.equals(other.resultValue))
          && (errorDetails == null
              ? other.errorDetails == null
              : errorDetails.equals(other.errorDetails));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int valueHash = resultValue == null ? 0 : resultValue.hashCode();
    // Same fold as MethodErrorDetails, seeded with the status instead of a string hash.
    return ((status ^ 0xf4243) * 1000003 ^ valueHash) * 1000003
        ^ (errorDetails != null ? errorDetails.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Only 1 and 2 get their own labels; any other status, 3 or even 5, prints as SUCCESS.
    String statusName = status != 1 ? status != 2 ? "SUCCESS" : "ERROR" : "NOT_IMPLEMENTED";
    return "MethodOutcome{status="
        + statusName
        + ", resultValue="
        + resultValue
        + ", errorDetails="
        + errorDetails
        + "}";
  }

  public MethodOutcome() {
    throw null;
  }
}
