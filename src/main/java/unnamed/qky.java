package unnamed;

/** The qky contract. */
public interface qky extends qkz {
    boolean c();
}
