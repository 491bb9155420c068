package unnamed;

/** The bounds of the app window. */
public interface WindowBounds {

}
