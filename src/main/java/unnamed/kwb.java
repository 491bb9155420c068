package unnamed;

/** The kwb contract. */
public interface kwb {

}
