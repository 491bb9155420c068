package unnamed;

/** An executor whose submissions return listenable futures. */
public class ListeningExecutorImpl {

}
