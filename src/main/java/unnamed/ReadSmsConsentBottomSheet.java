package unnamed;

/**
 * The sheet that asks the user to let the app read SMS (to find bills and payment messages). It is
 * made for an account ({@link AccountBinder}); its content is not in this repository.
 */
public final class ReadSmsConsentBottomSheet extends BottomSheetFragment {
}
