package unnamed;

/**
 * Supplies an IntentHandlerProvider through getResult.
 */
interface ValueSource {
    public abstract IntentHandlerProvider getResult();

    /** The value this source holds (a UnitValue where ProcessingFunction reads it); by default its result. */
    default Object getValue() {
        return getResult();
    }
}
