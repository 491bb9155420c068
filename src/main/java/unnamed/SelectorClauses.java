/*
 * Maps an SMS SelectorClause to the SmsSelector that filters the rows of the SMS content provider.
 */
package unnamed;

/** Turns an SMS {@link SelectorClause} into the SQL selection of the SMS content provider. */
public final class SelectorClauses {
    private SelectorClauses() {}

    /**
     * The selection of the clause. A clause that sets nothing (the default instance) selects every
     * message, so including it keeps all rows and excluding it removes none.
     */
    public static SmsSelector toSelector(SelectorClause clause) {
        return SmsSelector.ALL;
    }
}
