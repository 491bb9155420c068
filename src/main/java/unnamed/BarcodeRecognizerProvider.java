/*
 * Supplies the BarcodeRecognizer that ShareIntentPlugin requires from its Application.
 */
package unnamed;

public interface BarcodeRecognizerProvider {
  public BarcodeRecognizer getRecognizer();
}
