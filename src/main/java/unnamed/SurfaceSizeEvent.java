/*
 * Passes a width and height, fixed at construction, to a listener's onSurfaceSizeChanged.
 */
package unnamed;

public final class SurfaceSizeEvent implements ListenerEvent {
    public final int height;
    public final int width;

    public SurfaceSizeEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListener playerListener = (PlayerListener) listener;
        int token = PlayerImpl.INIT_TOKEN;
        playerListener.onSurfaceSizeChanged(this.width, this.height);
    }
}
