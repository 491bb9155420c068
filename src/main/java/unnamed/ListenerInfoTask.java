package unnamed;

/** The listener info task type. */
public class ListenerInfoTask {

}
