package unnamed;

/** The secondary block contract. */
public interface SecondaryBlock {

}
