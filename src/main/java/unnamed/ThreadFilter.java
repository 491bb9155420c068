package unnamed;

/** The thread filter contract. */
public interface ThreadFilter {

}
