package unnamed;

/** Holds a request id. */
public class RequestIdHolder {
    private final Long longValue;
    public RequestIdHolder(Long longValue) {
        this.longValue = longValue;
    }
}
