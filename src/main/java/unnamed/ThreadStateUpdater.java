package unnamed;

/** The thread state updater contract. */
public interface ThreadStateUpdater {

}
