package unnamed;

/** The headers contract. */
public interface Headers {

}
