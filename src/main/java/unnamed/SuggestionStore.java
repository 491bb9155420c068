package unnamed;

/** Store of contact suggestions. */
public interface SuggestionStore {
}
