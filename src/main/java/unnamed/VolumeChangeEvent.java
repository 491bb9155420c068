/*
 * Passes a volume fixed at construction to a PlayerListener's onVolumeChanged when invoked.
 */
package unnamed;

public final class VolumeChangeEvent implements ListenerEvent {
    public final float volume;

    public VolumeChangeEvent(float volume) {
        this.volume = volume;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        int token = PlayerImpl.INIT_TOKEN;
        playerListener.onVolumeChanged(this.volume);
    }
}
