package unnamed;

/** Marks an activity that is itself the host of its component (it builds the component). */
public interface ComponentHostMarker {
}
