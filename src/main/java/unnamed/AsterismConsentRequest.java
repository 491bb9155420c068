/*
 * Consent request carrying an account name and an encoded consent-text key, sent by the codec as a
 * two-element list in that order. Equality compares both fields null-safely, and the hash includes
 * the runtime class with them.
 */
package unnamed;

public final class AsterismConsentRequest {
  public String accountName;
  public String encodedConsentTextKey;

  public AsterismConsentRequest() {
  }

  /**
   * The int argument is ignored and the object starts empty, as with the no-argument constructor.
   */
  public AsterismConsentRequest(int i) {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      if (getClass() == obj.getClass()) {
        AsterismConsentRequest other = ((AsterismConsentRequest) obj);
        return MessageUtils.safeEquals(accountName, other.accountName)
            && MessageUtils.safeEquals(encodedConsentTextKey, other.encodedConsentTextKey);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return MessageUtils.hash(getClass(), accountName, encodedConsentTextKey);
  }

  @Override
  public final String toString() {
    return "AsterismConsentRequest{"
        + "accountName=" + accountName + ", "
        + "encodedConsentTextKey=" + encodedConsentTextKey
        + "}";
  }
}
