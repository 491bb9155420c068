package unnamed;

/** Host side of the sound pool channels (load and play), set up by {@link SoundPoolHostApi}. */
public interface SoundPoolApi {
}
