package unnamed;

/** The active job contract. */
public interface ActiveJob {

}
