package unnamed;

/** Maps a value to another. */
public interface Function extends ncj {
}
