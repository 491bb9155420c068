package unnamed;

/** TODO */
public interface slz {
}
