package unnamed;

/** A source of media for the player (a data source, such as a {@link BaseDataSource}). */
public interface PlaybackSource {

}
