package unnamed;

/** The bdk contract. */
public interface bdk {

}
