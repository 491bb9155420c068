package unnamed;

/** A boxed outcome: a value or a failure marker, as handed to result callbacks. */
public final class KResult<T> {
    public final Object value;

    public KResult(Object value) {
        this.value = value;
    }
}
