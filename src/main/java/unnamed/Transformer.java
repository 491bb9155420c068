package unnamed;

/**
 * Maps caller information to an asynchronous result.
 */
public interface Transformer {
    AsyncResult transform(CallerInfo caller);
}
