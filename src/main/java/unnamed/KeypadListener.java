/*
 * Callbacks a numeric keypad uses to report each key press.
 */
package unnamed;

/** Hears the keys of a numeric keypad. */
public interface KeypadListener {
    void onDigit(int digit);

    void onDecimal();

    void onBackspace();

    /** A long press on backspace: clear everything. */
    void onClear();

    void onAction();
}
