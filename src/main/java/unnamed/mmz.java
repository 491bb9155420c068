package unnamed;

/** The mmz contract. */
public interface mmz {

}
