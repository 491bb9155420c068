package unnamed;

/** The aes key contract. */
public interface AesKey {
    boolean getLink();
    Integer getMinimumVersion();
}
