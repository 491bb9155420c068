package unnamed;

/** Token of the trace in effect. */
public interface TraceToken {
}
