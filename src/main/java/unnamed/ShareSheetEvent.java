package unnamed;

/** The user asked to share what the microapp offers (the shell's share action). */
public final class ShareSheetEvent extends ViewEvent {
}
