package unnamed;

/** The single "no value" result of an operation that completes without producing anything. */
public enum Unit {
    INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
