// Stand-in for the Barhopper barcode library (not its code): a barcode detector; with no native decoder here it finds no barcodes.
package com.google.android.libraries.barhopper;

import com.google.barhopper.deeplearning.BarcodeDetectorClientOptions;
import java.io.Closeable;
import java.nio.ByteBuffer;

public class BarhopperV2 implements Closeable {
    private boolean created;

    public void create() {
        created = true;
    }

    public void create(BarcodeDetectorClientOptions options) {
        created = true;
    }

    /** Grayscale or NV21 bytes of a width x height image; always no barcodes. */
    public Barcode[] recognize(int width, int height, byte[] image, RecognitionOptions options) {
        checkCreated();
        return new Barcode[0];
    }

    /** An image in a buffer with the given pixel format; always no barcodes. */
    public Barcode[] recognize(int width, int height, int format, ByteBuffer image, RecognitionOptions options) {
        checkCreated();
        return new Barcode[0];
    }

    private void checkCreated() {
        if (!created) {
            throw new IllegalStateException("create() must be called before recognize()");
        }
    }

    @Override
    public void close() {
        created = false;
    }
}
