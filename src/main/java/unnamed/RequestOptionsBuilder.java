/*
 * Collects option values in fields and setters, and each call to build copies them into a new
 * RequestOptions, leaving sourceMode and flags at 0.
 */
package unnamed;

/** Builds {@link RequestOptions} from a category, status and detail. */
public final class RequestOptionsBuilder {
    public int category;
    public int status;
    public int detail;
    /** The client's app config sent with an RPC. */
    public Object clientState;
    /** The service config an RPC goes to. */
    public ServiceConfig2 config;
    private ClientState clientInfo;
    private TimingConfig timing;

    /** Sets the client's state (login status, account) sent with an RPC. */
    public RequestOptionsBuilder setClientInfo(ClientState clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    /** Sets the timing (deadlines, retries) of an RPC. */
    public RequestOptionsBuilder setTiming(TimingConfig timing) {
        this.timing = timing;
        return this;
    }

    public RequestOptions build() {
        // Each build makes a new instance, so later changes to the builder do not alter options
        // already built; the objects they refer to are shared, not copied.
        RequestOptions options = new RequestOptions(0);
        options.category = category;
        options.status = status;
        options.detail = detail;
        options.clientInfo = clientInfo;
        options.clientState = clientState;
        options.config = config;
        options.timing = timing;
        return options;
    }
}
