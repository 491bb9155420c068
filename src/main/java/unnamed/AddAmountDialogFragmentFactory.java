/*
 * Non-instantiable factory whose one method returns a new, unconfigured add-amount dialog on every
 * call.
 */
package unnamed;

/** Creates the add-amount dialog of the display-QR-code screen. */
public final class AddAmountDialogFragmentFactory {
    private AddAmountDialogFragmentFactory() {
    }

    public static AddAmountDialogFragment create() {
        return new AddAmountDialogFragment();
    }
}
