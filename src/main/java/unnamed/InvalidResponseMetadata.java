/*
 * Immutable value record of why a ServerResponse was judged invalid: the response, its validation
 * result, an optional signature failure reason and an optional internal enforcement response. The
 * constructor rejects a null response or either null Optional, with a message that names the
 * field. equals, hashCode and toString all read the same four fields, so records with equal fields
 * compare equal and hash alike. getFailureCategory collapses the validation result into a small
 * integer.
 */
package unnamed;

/**
 * Metadata supporting an invalid {@link ServerResponse}.
 */
public final class InvalidResponseMetadata {
  public final ServerResponse response;

  /**
   * The {@link ResponseValidationResult} for this failure scenario.
   */
  public final ResponseValidationResult failureReason;

  /**
   * The reason signature verification failed, if one is available.
   */
  public final Optional signatureVerificationFailureReason;

  /**
   * The corresponding response from the internal enforcement manager if it is available.
   */
  public final Optional internalEnforcementResponse;

  public InvalidResponseMetadata(
      ServerResponse response,
      ResponseValidationResult failureReason,
      Optional signatureVerificationFailureReason,
      Optional internalEnforcementResponse) {
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    this.failureReason = failureReason;
    if (signatureVerificationFailureReason == null) {
      throw new NullPointerException("Null signatureVerificationFailureReason");
    }
    this.signatureVerificationFailureReason = signatureVerificationFailureReason;
    if (internalEnforcementResponse == null) {
      throw new NullPointerException("Null internalEnforcementResponse");
    }
    this.internalEnforcementResponse = internalEnforcementResponse;
  }

  /**
   * Returns the failure category of {@link #failureReason}, or -1 if it has none.
   */
  public final int getFailureCategory() {
    int ordinal = failureReason.ordinal();
    // Ordinals 2 and 3 give 1, ordinal 5 gives 0, and any other ordinal gives -1; for example, a
    // failureReason with ordinal 3 yields category 1.
    return ordinal != 2 && ordinal != 3 ? ordinal != 5 ? -1 : 0 : 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, and null, gives false, because instanceof is false for null.
    if (o instanceof InvalidResponseMetadata) {
      InvalidResponseMetadata other = (InvalidResponseMetadata) o;
      return response.equals(other.response)
          && failureReason.equals(other.failureReason)
          && signatureVerificationFailureReason.equals(other.signatureVerificationFailureReason)
          && internalEnforcementResponse.equals(other.internalEnforcementResponse);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from response's hash XOR 0xf4243, which is 1000003. For each later field it
    // multiplies by 1000003 and XORs in that field's hash, with int overflow wrapping, in the same
    // field order as equals.
    return (((response.hashCode() ^ 0xf4243) * 1000003 ^ failureReason.hashCode()) * 1000003
        ^ signatureVerificationFailureReason.hashCode()) * 1000003
        ^ internalEnforcementResponse.hashCode();
  }

  @Override
  public final String toString() {
    return "InvalidResponseMetadata{response=" + response.toString()
        + ", failureReason=" + failureReason.toString()
        + ", signatureVerificationFailureReason=" + signatureVerificationFailureReason
        + ", internalEnforcementResponse=" + internalEnforcementResponse + "}";
  }

  /**
   * Always throws a NullPointerException, because throwing null does so in Java; usable instances
   * come only from the four-argument constructor.
   */
  public InvalidResponseMetadata() {
    throw null;
  }
}
