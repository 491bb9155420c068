package unnamed;

/** Delivers one call event to one listener on that listener's executor. */
public class ListenerCallTask {

}
