package unnamed;

/** The api call contract. */
public interface ApiCall {

}
