package unnamed;

/** A continuation block of a large record. */
public interface SecondaryBlock {

}
