/*
 * Carries one immutable integer mode that picks an image operation's preset.
 */
package unnamed;

/** Options of an image operation; {@link #mode} selects the preset. */
public final class ImageOptions {
    public final int mode;

    public ImageOptions(int mode) {
        this.mode = mode;
    }
}
