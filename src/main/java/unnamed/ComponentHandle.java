package unnamed;

/** Handle of the component a contact data builder belongs to. */
public interface ComponentHandle {
}
