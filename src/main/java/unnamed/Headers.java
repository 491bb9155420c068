package unnamed;

/** The headers of a network call, as listeners see them. */
public interface Headers {

}
