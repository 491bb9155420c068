package unnamed;

/** List of protobuf extensions/elements that can be frozen; see {@link #isModifiable}. */
public interface ExtensionList {
    /** Whether the list may still be changed, i.e. it has not been made immutable. */
    boolean isModifiable();
}
