package unnamed;

/** Delivers a request-info event to one listener on its executor. */
public class ListenerInfoTask {

}
