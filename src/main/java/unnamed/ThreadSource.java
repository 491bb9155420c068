package unnamed;

/** Where a thread came from. */
public interface ThreadSource {

}
