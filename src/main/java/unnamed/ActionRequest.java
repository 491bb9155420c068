package unnamed;

/** The action request contract. */
public interface ActionRequest {

}
