package unnamed;

/** Builds an {@link ApiCall} for the operation set on it. */
public class ApiCallBuilder {
    public Object operation;

    public ApiCall build() {
        // Read once at build time, so setting operation later does not change calls already built.
        Object op = operation;
        return () -> op;
    }
}
