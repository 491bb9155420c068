package unnamed;

/** The support info request type. */
public class SupportInfoRequest {
    public Object account;
    private final int value;
    public SupportInfoRequest(int value) {
        this.value = value;
    }
}
