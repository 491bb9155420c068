package unnamed;

/** Receives the outcome of an asynchronous call: its value, or the failure. */
public interface AsyncCallback<T> extends FutureCallback<T> {
}
