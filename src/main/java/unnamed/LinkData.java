package unnamed;

/** The link data contract. */
public interface LinkData {
    boolean getLink();
    Object getData();
}
