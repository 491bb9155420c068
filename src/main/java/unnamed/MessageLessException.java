package unnamed;

/**
 * getMessage always throws. Throwable.toString calls getMessage, so toString throws as well, which
 * is why DeepEquality.errorDetails never formats this type.
 */
public final class MessageLessException extends RuntimeException {
    @Override
    public final String getMessage() {
        // Always throws a NullPointerException.
        throw null;
    }
}
