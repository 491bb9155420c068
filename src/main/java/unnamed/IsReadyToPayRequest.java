package unnamed;

/** The is ready to pay request type. */
public class IsReadyToPayRequest {
    public Object json;
}
