package unnamed;

/** The listening executor impl type. */
public class ListeningExecutorImpl {

}
