package unnamed;

/** A request to dispatch. */
public interface DispatchRequest {

}
