package unnamed;

/** One segment of a large record. */
public interface Segment {

}
