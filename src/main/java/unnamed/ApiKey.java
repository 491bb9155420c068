package unnamed;

/** The api key contract. */
public interface ApiKey {

}
