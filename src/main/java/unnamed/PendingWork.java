package unnamed;

/** Work waiting to run. */
public interface PendingWork {

}
