package unnamed;

/** Receives requests. */
public interface RequestSink {

}
