package unnamed;

/** Placeholder plugin of a coroutine result component, chosen by {@code kind}. */
public final class PluginStub {
    public final int kind;

    public PluginStub(int kind) {
        this.kind = kind;
    }
}
