package unnamed;

/** The thread source contract. */
public interface ThreadSource {

}
