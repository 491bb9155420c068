package unnamed;

/** The account key impl type. */
public class AccountKeyImpl {
    public int[] id;
}
