package unnamed;

/** The payload of a timed task. */
public interface TaskPayload {

}
