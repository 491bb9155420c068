package unnamed;

/** A query for stored notification threads. */
public interface ThreadQuery {

}
