package unnamed;

/** The thread update batch contract. */
public interface ThreadUpdateBatch {

}
