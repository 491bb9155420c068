package unnamed;

/** The update context contract. */
public interface UpdateContext {

}
