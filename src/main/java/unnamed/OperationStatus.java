package unnamed;

/** The status of an operation. */
public interface OperationStatus {

}
