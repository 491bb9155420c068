package unnamed;

/** Timeline of a media source (windows and periods). */
public interface PlaybackTimeline {
}
