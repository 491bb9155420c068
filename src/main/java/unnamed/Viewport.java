/*
 * Immutable record of a size, an offset and a clipped flag.
 */
package unnamed;

public final class Viewport {
    public final int width;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final boolean clipped;

    public Viewport(int width, int height, int offsetX, int offsetY) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // The four-argument form always leaves clipped false.
        this.clipped = false;
    }

    /**
     * The parameter order differs from the four-argument constructor: offsetY comes before the
     * flag, and offsetX comes last.
     */
    public Viewport(int width, int height, int offsetY, boolean clipped, int offsetX) {
        this.width = width;
        this.height = height;
        this.offsetY = offsetY;
        this.clipped = clipped;
        this.offsetX = offsetX;
    }
}
