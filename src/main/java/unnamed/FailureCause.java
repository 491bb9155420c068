package unnamed;

/** The failure cause contract. */
public interface FailureCause {

}
