package unnamed;

/** The api client base contract. */
public interface ApiClientBase {

}
