package unnamed;

/** A link with its data. */
public interface LinkData {
    boolean getLink();
    Object getData();
}
