package unnamed;

/** The request id holder type. */
public class RequestIdHolder {
    private final Long longValue;
    public RequestIdHolder(Long longValue) {
        this.longValue = longValue;
    }
}
