package unnamed;

/**
 * Supplies an IntentHandlerProvider through getResult.
 */
interface ValueSource {
    public abstract IntentHandlerProvider getResult();
}
