package unnamed;

/** A popup fragment that slides up from the bottom of its host's screen. */
public abstract class BottomSheetFragment extends PopupFragment {
}
