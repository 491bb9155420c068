package unnamed;

/** The mmt contract. */
public interface mmt {

}
