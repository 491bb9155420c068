package unnamed;

/** The trailers info contract. */
public interface TrailersInfo {

}
