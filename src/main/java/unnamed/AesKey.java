package unnamed;

/** A link with the minimum app version that can open it. */
public interface AesKey {
    boolean getLink();
    Integer getMinimumVersion();
}
