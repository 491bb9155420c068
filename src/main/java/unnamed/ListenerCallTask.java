package unnamed;

/** The listener call task type. */
public class ListenerCallTask {

}
