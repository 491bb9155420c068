package unnamed;

/** The call context contract. */
public interface CallContext {

}
