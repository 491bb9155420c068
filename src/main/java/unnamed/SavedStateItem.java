package unnamed;

/** An item of saved view state. */
public interface SavedStateItem {

}
