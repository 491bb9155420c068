package unnamed;

/** Builds an API call for an operation. */
public class ApiCallBuilder {
    public Object operation;
    public ApiCall build() {
        return build;
    }
    private ApiCall build;
}
