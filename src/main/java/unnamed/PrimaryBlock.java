package unnamed;

/** The first block of a large record. */
public interface PrimaryBlock {

}
