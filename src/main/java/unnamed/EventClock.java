package unnamed;

/** Supplies the stream creators of the event logger. */
public interface EventClock {
}
