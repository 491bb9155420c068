package unnamed;

/** The window bounds contract. */
public interface WindowBounds {

}
