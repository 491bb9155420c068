package unnamed;

/** The playlist item contract. */
public interface PlaylistItem {

}
