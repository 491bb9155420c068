package unnamed;

/** The segment contract. */
public interface Segment {

}
