package unnamed;

/** Told about the first draw of the first view of the app. */
public interface DrawObserver {
}
