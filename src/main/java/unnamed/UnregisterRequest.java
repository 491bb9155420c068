package unnamed;

/** A request to unregister a package from Phenotype. */
public class UnregisterRequest {
    private final String stringValue;
    private final int value;
    public UnregisterRequest(String stringValue, int value) {
        this.stringValue = stringValue;
        this.value = value;
    }
}
