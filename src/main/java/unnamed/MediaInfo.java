package unnamed;

/** The media info contract. */
public interface MediaInfo {

}
