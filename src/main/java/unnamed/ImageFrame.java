/*
 * Holds a frame as either a Bitmap or a ByteBuffer, never both. The byte array constructor wraps
 * the array without copying, so later changes to the array show through.
 */
package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/** The pixels of a frame to scan: a bitmap, a byte buffer or a byte array. */
public final class ImageFrame {
    public final Bitmap bitmap;
    public final ByteBuffer buffer;

    public ImageFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.buffer = null;
    }

    public ImageFrame(ByteBuffer buffer) {
        this.bitmap = null;
        this.buffer = buffer;
    }

    public ImageFrame(byte[] data) {
        this(ByteBuffer.wrap(data));
    }
}
