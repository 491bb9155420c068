package unnamed;

/** Marks the context wrapper that carries an activity's component (views look for it). */
public interface ActivityComponentWrapper {}
