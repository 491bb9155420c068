package unnamed;

/** Host API of the audio playback streamer plugin, wired to its Pigeon channels by ComponentRegistry.setUpMessageChannels. */
public interface AudioPlaybackStreamerHostApi {
}
