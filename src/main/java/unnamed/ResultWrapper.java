package unnamed;

/** Wraps one value, such as a call's result or failure, or a locale, to hand it on. */
public final class ResultWrapper<T> {
    public final T value;

    public ResultWrapper(T value) {
        this.value = value;
    }
}
