package unnamed;

/** Information about a media load. */
public interface MediaLoadInfo {

}
