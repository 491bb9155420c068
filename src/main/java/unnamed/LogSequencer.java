package unnamed;

/** The log sequencer contract. */
public interface LogSequencer {

}
