package unnamed;

/** A request for an action on notification threads. */
public interface ActionRequest {

}
