package unnamed;

/** Told the outcome of a future: its value or its failure. */
public interface FutureResultCallback extends FutureCallback<Object> {
}
