package unnamed;

/** Refuses the text selection menu (copy, paste, select all) of a field: the callback under the name the amount field uses. */
public final class DisabledSelectionCallback extends NoSelectionActionModeCallback {
}
