package unnamed;

/** The dispatch thread type. */
public class DispatchThread {

}
