package unnamed;

/** Manages the locally stored notification threads of the notification backend. */
public interface ChimeDataManager {
}
