/*
 * Exposes one dependency, an IntentHandlerProvider, to whoever holds the entry point.
 */
package unnamed;

/** Entry point giving the web payment plugin its dependencies. */
public interface WebPaymentEntryPoint {
    IntentHandlerProvider intentHandlerProvider();
}
