/*
 * Value object for one phone number with its timestamp and optional ID token, passed to Dart by
 * the codec as a three-element list. The setters reject null for phone number and timestamp.
 * Equality and hashing cover all three fields plus the exact class.
 */
package unnamed;

/**
 * Contains information about a phone number.
 */
public final class ConstellationPhoneNumberInfo {

  public String phoneNumber;

  public Long timestamp;

  /**
   * May be null; the codec assigns it without a check.
   */
  public String idToken;

  public ConstellationPhoneNumberInfo() {
  }

  /**
   * The int argument is ignored; this builds the same empty object as the no-argument constructor.
   */
  public ConstellationPhoneNumberInfo(int i) {
  }

  public void setPhoneNumber(String v) {
    if (v == null) {
      throw new IllegalStateException("Nonnull field \"phoneNumber\" is null.");
    }
    this.phoneNumber = v;
  }

  public void setTimestamp(Long v) {
    if (v == null) {
      throw new IllegalStateException("Nonnull field \"timestamp\" is null.");
    }
    this.timestamp = v;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      if (getClass() == obj.getClass()) {
        ConstellationPhoneNumberInfo other = ((ConstellationPhoneNumberInfo) obj);
        return MessageUtils.
            safeEquals(phoneNumber, other.phoneNumber)
            && MessageUtils.safeEquals(timestamp, other.timestamp)
            && MessageUtils.safeEquals(idToken, other.idToken)
            ;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return MessageUtils.hash(getClass(), phoneNumber, timestamp,
        idToken);
  }

  @Override
  public final String toString() {
    return "ConstellationPhoneNumberInfo{"
        + "phoneNumber=" + phoneNumber
        + ", timestamp=" + timestamp
        + ", idToken=" + idToken
        + "}";
  }
}
