package unnamed;

/** Orders the writes of logged events so they leave in the order they were logged. */
public interface LogSequencer {
}
