package unnamed;

/** The thread dispatches run on. */
public class DispatchThread {

}
