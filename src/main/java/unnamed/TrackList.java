package unnamed;

/** The track list contract. */
public interface TrackList {

}
