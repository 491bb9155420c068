package unnamed;

/** Data of a request sent through a request handler. */
public interface RequestData {
}
