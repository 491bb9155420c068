package unnamed;

/** The mfi response type. */
public class MfiResponse {
    public Object cards;
}
