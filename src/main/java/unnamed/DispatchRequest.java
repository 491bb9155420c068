package unnamed;

/** The dispatch request contract. */
public interface DispatchRequest {

}
