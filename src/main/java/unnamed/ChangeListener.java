package unnamed;

/** Notified when a watched value changes. */
public interface ChangeListener {}
