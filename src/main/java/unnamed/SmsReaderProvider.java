/*
 * Supplies the SmsReaderService that SmsReaderPlugin reads from the application context.
 */
package unnamed;

public interface SmsReaderProvider {
   SmsReaderService getSmsReaderService();
}
