package unnamed;

/** Identifies an account by id. */
public class AccountKeyImpl {
    public int[] id;
}
