package unnamed;

/** The trailers that end a network call. */
public interface TrailersInfo {

}
