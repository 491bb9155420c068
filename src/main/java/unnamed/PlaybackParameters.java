package unnamed;

/** Playback speed and pitch of a media player. */
public final class PlaybackParameters {}
