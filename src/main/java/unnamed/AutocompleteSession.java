package unnamed;

/** One autocomplete session opened on an {@link AutocompleteBackend}. */
public interface AutocompleteSession {
}
