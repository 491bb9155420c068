package unnamed;

/** One suggestion request handed to the contact suggesters: the query and its parameters. */
public final class ClientRequest {
    public String query = "";
    public RequestParams params;
    public Options options;
    public ServiceConfig2 config;
}
