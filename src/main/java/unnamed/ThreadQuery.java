package unnamed;

/** The thread query contract. */
public interface ThreadQuery {

}
