package unnamed;

/** The session2 contract. */
public interface Session2 {

}
