package unnamed;

/** The task payload contract. */
public interface TaskPayload {

}
