package unnamed;

/** Information about an event's source. */
public interface SourceInfo {

}
