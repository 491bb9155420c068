/*
 * Runs barcode recognition for a Flutter plugin on one or two BarhopperV2 detectors. An init call
 * parses the stored option bytes into a main detector. The zoom variant also adds a
 * default-configured tracking detector that takes every Nth buffer frame. Byte-array detection
 * falls back to a short-lived detector when none is held, but buffer detection has no fallback.
 * releaseDetector closes both detectors.
 */
package unnamed;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.BarhopperV2;
import com.google.android.libraries.barhopper.RecognitionOptions;
import com.google.barhopper.deeplearning.BarcodeDetectorClientOptions;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

public final class BarcodeScannerPlugin extends BarhopperScannerListener implements FlutterPlugin {

    /**
     * Counts buffer frames only while tracking is enabled; initDetectorWithZoom resets it to 0.
     */
    private final AtomicLong frameCounter = new AtomicLong(0);
    /**
     * Serialized client options; a null value selects the detector's no-argument create.
     */
    private byte[] optionsBytes;
    private int trackingInterval = 0;
    private BarhopperV2 detector;
    private BarhopperV2 trackingDetector;

    private static final LoggerFactory LOG =
            LoggerFactory.create("com/google/android/flutter/plugins/qrscanner/QRScannerListenerV2");

    private BarhopperV2 createDetector() {
        BarhopperV2 newDetector = new BarhopperV2();

        if (optionsBytes == null) {
            newDetector.create();
        } else {
            int size = optionsBytes.length;
            ProtoExtensionRegistry registry = ProtoExtensionRegistry.getInstance();
            ProtoMessage2 options;
            try {
                options =
                        ProtoMessage2.parseFrom(
                                BarcodeDetectorClientOptions.DEFAULT_INSTANCE, optionsBytes, 0, size, registry);
                ProtoMessage2.checkInitialized(options);
            } catch (ProtoParseException e) {
                // Unparsable client options make detector creation fail.
                throw new IllegalArgumentException("Invalid detector client options", e);
            }
            newDetector.create((BarcodeDetectorClientOptions) options);
        }

        // Every call zeroes trackingInterval, including the temporary detector built in
        // detectBarcodes. That is why initDetectorWithZoom sets the interval only after
        // initDetector returns.
        trackingInterval = 0;
        return newDetector;
    }

    @Override
    public final void releaseDetector() {
        // Nulling each field after close makes repeated calls harmless.
        if (detector != null) {
            detector.close();
            detector = null;
        }

        if (trackingDetector != null) {
            trackingDetector.close();
            trackingDetector = null;
        }
    }

    @Override
    public final void initDetector(byte[] serializedOptions) {
        this.optionsBytes = serializedOptions;
        this.detector = createDetector();
    }

    @Override
    public final void initDetectorWithZoom(byte[] options, int interval) {
        initDetector(options);
        trackingDetector = new BarhopperV2();
        trackingDetector.create(BarcodeDetectorClientOptions.DEFAULT_INSTANCE);
        trackingInterval = interval;
        frameCounter.set(0);
    }

    @Override
    public final Barcode[] detectBarcodes(
            int height, int width, byte[] data, RecognitionOptions options) {
        if (detector != null) {
            return detector.recognize(height, width, data, options);
        }

        // Without a held detector, each call creates, uses and closes its own detector. Any
        // failure, including malformed options, is logged and turned into an empty array.
        try {
            BarhopperV2 barhopperV2 = createDetector();
            Barcode[] codes = barhopperV2.recognize(height, width, data, options);
            barhopperV2.close();
            return codes;
        } catch (Exception e) {
            ObjectUtils.logWithCause(
                    LOG.atError(),
                    "Unable to initialize barhopperV2.",
                    "com/google/android/flutter/plugins/qrscanner/QRScannerListenerV2",
                    "recognize",
                    'd',
                    "QRScannerListenerV2.java",
                    e);
            return new Barcode[0];
        }
    }

    @Override
    public final Barcode[] detectBarcodesFromBuffer(
            int height, int width, ByteBuffer data, int format, RecognitionOptions options) {
        // Every trackingInterval-th frame goes to the second detector.
        if (trackingInterval > 0 && trackingDetector != null) {
            // With an interval of 3, frames 3, 6 and 9 go to trackingDetector and all other frames
            // go to detector.
            long frame = frameCounter.incrementAndGet();
            if (frame % trackingInterval == 0) {
                return trackingDetector.recognize(height, width, format, data, options);
            }
        }

        // Requires an earlier initDetector call; a null detector fails here.
        return detector.recognize(height, width, format, data, options);
    }
}
