package unnamed;

/** The media load info contract. */
public interface MediaLoadInfo {

}
