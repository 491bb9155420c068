package unnamed;

/** A batch of thread updates. */
public interface ThreadUpdateBatch {

}
