/*
 * Immutable value holding a method channel error's code, message and details, any of which may be
 * null, with field-by-field equality and hashing.
 */
package unnamed;

public final class MethodErrorDetails {

  private final String errorCode;

  private final String errorMessage;

  private final Object errorDetails;

  public MethodErrorDetails(String errorCode, String errorMessage, Object errorDetails) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
    this.errorDetails = errorDetails;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MethodErrorDetails) {
      MethodErrorDetails other = (MethodErrorDetails) o;
      // Each field matches when both sides are null or equal by equals.
      return (errorCode == null ? other.errorCode == null : errorCode.equals(other.errorCode))
          && (errorMessage == null
              ? other.errorMessage == null
              : errorMessage.equals(other.errorMessage))
          && (errorDetails == null
              ? other.errorDetails == null
              : errorDetails.equals(other.errorDetails));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int codeHash = errorCode == null ? 0 : errorCode.hashCode();
    int messageHash = errorMessage == null ? 0 : errorMessage.hashCode();
    // Folds the three hashes by XOR and multiplication by 1000003, a null field counting as 0, so
    // instances equal under equals hash alike.
    return ((codeHash ^ 0xf4243) * 1000003 ^ messageHash) * 1000003
        ^ (errorDetails != null ? errorDetails.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // String.valueOf prints a null errorDetails as "null", matching how concatenation prints the
    // other two fields.
    String details = String.valueOf(errorDetails);
    return "MethodErrorDetails{errorCode="
        + errorCode
        + ", errorMessage="
        + errorMessage
        + ", errorDetails="
        + details
        + "}";
  }

  public MethodErrorDetails() {
    throw null;
  }
}
