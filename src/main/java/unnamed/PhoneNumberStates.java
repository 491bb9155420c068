/*
 * Numbers the setting screen's three steps 1 to 3 and lists them in order.
 */
package unnamed;

/**
 * The steps of the phone number setting screen, as 1-based values: the number shown, a new number
 * being entered, the new number being verified. A screen keeps the index of its step in
 * {@link #values()}.
 */
public final class PhoneNumberStates {
    public static final int SHOW_NUMBER = 1;
    public static final int ENTER_NUMBER = 2;
    public static final int VERIFY_NUMBER = 3;

    private PhoneNumberStates() {}

    /**
     * Returns a new array on every call, so no caller can alter the table. Index i holds value i +
     * 1; this is how a screen's stored index maps back to its step.
     */
    public static int[] values() {
        return new int[] {SHOW_NUMBER, ENTER_NUMBER, VERIFY_NUMBER};
    }
}
