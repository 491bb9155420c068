package unnamed;

/** The passes request type. */
public class PassesRequest {
    public Object account;
    public Object options;
    private final int value;
    public PassesRequest(int value) {
        this.value = value;
    }
}
