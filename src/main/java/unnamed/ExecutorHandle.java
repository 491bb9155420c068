package unnamed;

/** The executor handle contract. */
public interface ExecutorHandle {

}
