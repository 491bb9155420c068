package unnamed;

/** Fallback of a failed people request: an empty result list; {@link #kind} names the call site. */
public final class EmptyResultFallback implements Function2 {
    public final int kind;

    public EmptyResultFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object failure) {
        // Ignores both the failure and kind, so every call site gets the same shared
        // ComponentList.EMPTY.
        return ComponentList.EMPTY;
    }
}
