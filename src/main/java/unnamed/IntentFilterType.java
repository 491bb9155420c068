/*
 * Names the component kinds the intent helper can enable or disable.
 */
package unnamed;

public enum IntentFilterType {
  UNKNOWN,
  UPI_PAYMENT,
  UPI_CREATE_MANDATE,
  SHARE_INTENT,
  BHARAT_QR_PAYMENT,
  UPI_INTERNATIONAL_PAYMENT,
  TOKENIZED_CARD_PAYMENT;

  IntentFilterType() {
  }
}
