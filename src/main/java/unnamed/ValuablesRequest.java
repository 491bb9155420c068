package unnamed;

/** The valuables request type. */
public class ValuablesRequest {
    public Object account;
    public boolean includeAll;
    public Object options;
    private final int value;
    public ValuablesRequest(int value) {
        this.value = value;
    }
}
