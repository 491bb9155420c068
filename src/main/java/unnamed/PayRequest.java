package unnamed;

/** The pay request type. */
public class PayRequest {
    public Object accountName;
    public Object environment;
    public Object sessionToken;
}
