package unnamed;

/** Asks whether the user can pay with Google Pay; {@link #json} is the merchant's request. */
public class IsReadyToPayRequest {
    public String json;
}
