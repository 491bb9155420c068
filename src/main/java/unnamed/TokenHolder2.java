package unnamed;

/** The token holder2 type. */
public class TokenHolder2 {
    public Object token;
}
