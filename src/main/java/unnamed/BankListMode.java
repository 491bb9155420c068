/*
 * Two layouts for the bank list: full screen or half screen.
 */
package unnamed;

/** How the add-bank flow shows its list of banks. */
public enum BankListMode {
    FULL_SCREEN_BANK_LIST,
    HALF_SCREEN_BANK_LIST
}
