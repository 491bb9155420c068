package unnamed;

/** State and operations used by EventsListener. */
public final class EventFlags {

}
