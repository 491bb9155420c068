package unnamed;

/** Supplies the tracker searches are timed with. */
public interface TrackerFactory {
    Object getDefault();
}
