package unnamed;

/** The api task contract. */
public interface ApiTask {

}
