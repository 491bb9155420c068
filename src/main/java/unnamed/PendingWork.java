package unnamed;

/** The pending work contract. */
public interface PendingWork {

}
