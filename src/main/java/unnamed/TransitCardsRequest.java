package unnamed;

/** The transit cards request type. */
public class TransitCardsRequest {
    public Object account;
    public int requestType;
    public Object provider;
    public boolean syncMode;
    private final int value;
    public TransitCardsRequest(int value) {
        this.value = value;
    }
}
