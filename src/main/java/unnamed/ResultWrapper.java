/*
 * Stores the value twice: it is handed to the Outcome constructor and also kept in the typed
 * public field value.
 */
package unnamed;

/**
 * Wraps one value, such as a call's result or failure, or a locale, to hand it on: an {@link
 * Outcome}, so a callback that reads outcomes takes it.
 */
public final class ResultWrapper<T> extends Outcome {
    public final T value;

    public ResultWrapper(T value) {
        super(value);
        this.value = value;
    }
}
