package unnamed;

/** The operation status contract. */
public interface OperationStatus {

}
