package unnamed;

/** The api call builder type. */
public class ApiCallBuilder {
    public Object operation;
    public ApiCall build() {
        return build;
    }
    private ApiCall build;
}
