package unnamed;

/** The saved state item contract. */
public interface SavedStateItem {

}
