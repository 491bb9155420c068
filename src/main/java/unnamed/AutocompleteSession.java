package unnamed;

/** One autocomplete session opened on an {@link AutocompleteBackend}. */
public interface AutocompleteSession {
    /** Closes the session; a second close throws {@link SessionClosedException}. */
    void close() throws SessionClosedException;
}
