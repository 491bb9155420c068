/*
 * Consent error codes; each value equals its position, which ConsentStatusCodec relies on.
 */
package unnamed;

public enum SmsConsentStatus {
  NO_ACTIVITY(0),
  START_FAILED(1),
  ALREADY_ACTIVE(2),
  ACTIVITY_NOT_FOUND(3),
  TIMEOUT(4),
  DENIED(5),
  UNEXPECTED(6);

  final int value;

  SmsConsentStatus(int value) {
    this.value = value;
  }
}
