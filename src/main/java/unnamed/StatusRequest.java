package unnamed;

/** The status request type. */
public class StatusRequest {
    private final int value;
    public StatusRequest(int value) {
        this.value = value;
    }
}
