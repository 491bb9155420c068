package unnamed;

/** The request sink contract. */
public interface RequestSink {

}
