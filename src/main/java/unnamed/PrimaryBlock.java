package unnamed;

/** The primary block contract. */
public interface PrimaryBlock {

}
