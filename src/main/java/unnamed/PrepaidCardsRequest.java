package unnamed;

/** The prepaid cards request type. */
public class PrepaidCardsRequest {
    public Object account;
    public int requestType;
    public Object provider;
    private final int value;
    public PrepaidCardsRequest(int value) {
        this.value = value;
    }
}
