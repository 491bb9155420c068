package unnamed;

/** Creates the view models of a view-model store owner. */
public interface bab {
}
