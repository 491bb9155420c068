/*
 * Drives a Barhopper detector from a Flutter method channel and from its base class's camera
 * stream. The init call parses the scanner config, sets formats on the shared recognition options,
 * resets the scan task, frame counters and image queue, builds the detector, and only then starts
 * the camera; shouldDecode lets frames through only once a detector is built. Camera frames and
 * single images are decoded through the abstract detect methods, and toScanEvents turns their
 * barcodes into scan event messages.
 */
package unnamed;

import android.graphics.Point;

import com.google.android.libraries.barhopper.Barcode;
import com.google.android.libraries.barhopper.RecognitionOptions;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The QR scanner listener whose decoder is an on-device Barhopper detector (as opposed to
 * {@link QrScannerPlugin}'s Play services scanner). Camera frames reach the detector through the
 * hooks below; detected barcodes become the scan events of {@link CameraStreamPlugin}.
 *
 * <p>Channel methods: "init" (argQrScannerConfig, argBarcodeFormats, argClientOptions, optional
 * argTrackingInterval, resolutionPreset) creates the detector and starts the camera;
 * "detectImage" (argImageWidth, argImageHeight, argImageBytes) detects in one grayscale image;
 * "pauseCamera", "resumeCamera", "setCropSize" and "dispose" work as for the other listener.
 */
public abstract class BarhopperScannerListener extends CameraStreamPlugin {
    /** Set while a detector is ready to decode frames. */
    private volatile boolean detectorReady;

    /**
     * Frees the detector made by initDetector or initDetectorWithZoom; releaseDecoder calls it
     * after closing the flag.
     */
    public abstract void releaseDetector();

    /**
     * Builds the detector from the serialized client options; init reports a RuntimeException from
     * here as initializationFailed.
     */
    public abstract void initDetector(byte[] serializedOptions);

    /** Also creates a second detector that gets every {@code interval}-th frame. */
    public abstract void initDetectorWithZoom(byte[] serializedOptions, int interval);

    /**
     * Height comes before width in these signatures, and callers pass them in that order.
     */
    public abstract Barcode[] detectBarcodes(int height, int width, byte[] data, RecognitionOptions options);

    /**
     * decodeFullFrame passes the row stride as width, so padded rows are read at full length;
     * format is the image format number.
     */
    public abstract Barcode[] detectBarcodesFromBuffer(int height, int width, ByteBuffer data, int format,
            RecognitionOptions options);

    @Override
    public boolean shouldDecode() {
        // volatile, so a change made on the channel's thread is seen by the threads that check it.
        return detectorReady;
    }

    @Override
    public final void releaseDecoder() {
        // The flag is cleared before the release, so shouldDecode stops admitting frames before
        // the detector goes away.
        detectorReady = false;
        releaseDetector();
    }

    /** Plane 0 of the frame, rows rowStride bytes apart, decoded as an NV21 (17) buffer. */
    @Override
    public final AidSetFactory decodeFullFrame(int width, int height, ByteBuffer buffer, int rowStride) {
        // For example, width 640 with rowStride 704 passes 704 to the detector, while the scan
        // events scale boxes by the real 640.
        return toScanEvents(detectBarcodesFromBuffer(height, rowStride, buffer, 17, recognitionOptions), width, height);
    }

    @Override
    public final AidSetFactory decodeCenterCrop(int width, int height, byte[] bytes) {
        // Here width serves both the detector and the box scaling.
        return toScanEvents(detectBarcodes(height, width, bytes, recognitionOptions), width, height);
    }

    @Override
    public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "init": {
                byte[] configBytes = (byte[]) call.argument("argQrScannerConfig");
                // Reset first, so a missing config leaves the default; a parse error answers
                // errorInvalidArgs before the camera or detector are touched.
                options = QrScannerConfig.DEFAULT_INSTANCE;
                try {
                    if (configBytes != null) {
                        options = (QrScannerConfig) ProtoMessage.parseFrom(QrScannerConfig.DEFAULT_INSTANCE, configBytes,
                                ProtoExtensions.empty());
                    }
                } catch (ProtoParseException e) {
                    result.error("errorInvalidArgs", "Unable to parse QrScannerConfig proto!", null);
                    return;
                }
                // When formats are left out, the mask set by an earlier init stays, since
                // recognitionOptions is not recreated.
                List formats = (List) call.argument("argBarcodeFormats");
                if (formats != null) {
                    recognitionOptions.setBarcodeFormats(BarcodeFormatMapper.toBarcodeFormatMask(formats));
                }
                recognitionOptions.setOutputUnrecognizedBarcodes(options.outputUnrecognized);
                // Stopping the camera and resetting the scan state first means a repeated init
                // starts with no pending frames, a zero frame count and an empty queue.
                stopCamera();
                scanTask.reset();
                // Each init gets a new single-thread executor, so decoding stays serial within a
                // session.
                scanTask.executor = FutureUtils.maybeDecorate(Executors.newSingleThreadExecutor());
                lastFrameTimeMillis = 0L;
                frameCount = 0;
                frameRequested.set(false);
                imageQueue.clear();
                byte[] clientOptions = (byte[]) call.argument("argClientOptions");
                Integer trackingInterval = (Integer) call.argument("argTrackingInterval");
                try {
                    // Only a positive interval selects the two-detector variant; null, 0 or a
                    // negative value use the plain one.
                    if (trackingInterval != null && trackingInterval > 0) {
                        initDetectorWithZoom(clientOptions, trackingInterval);
                    } else {
                        initDetector(clientOptions);
                    }
                } catch (RuntimeException e) {
                    result.error("initializationFailed", "Client options is invalid", e);
                    return;
                }
                // Set before initCamera, so the first frames after start are decoded; initCamera
                // answers the result itself.
                detectorReady = true;
                initCamera(ResolutionPresets.parseResolutionPreset((String) call.argument("resolutionPreset")), result);
                return;
            }
            case "detectImage": {
                Integer width = (Integer) call.argument("argImageWidth");
                Integer height = (Integer) call.argument("argImageHeight");
                byte[] imageBytes = (byte[]) call.argument("argImageBytes");
                // All three arguments are required; if any is missing, errorInvalidArgs is
                // answered without calling the detector.
                if (width == null || height == null || imageBytes == null) {
                    result.error("errorInvalidArgs", "Barcode arguments were null", null);
                    return;
                }
                // Decoding runs on the thread handling the call, not on the scan task's executor,
                // and the reply is the list of barcode maps.
                result.success(toBarcodeMaps(toScanEvents(detectBarcodes(height, width, imageBytes, recognitionOptions),
                        width, height)));
                return;
            }
            case "pauseCamera":
                // camera is null when not started, and pausing still answers success.
                if (camera != null) {
                    camera.pausePreview();
                }
                scanTask.streamPaused = false;
                result.success(null);
                return;
            case "resumeCamera":
                if (camera != null) {
                    camera.resumePreview();
                }
                result.success(null);
                return;
            case "setCropSize": {
                Integer newCropSize = (Integer) call.argument("argCropSize");
                // A missing value sets the crop size to 0.
                cropSize = newCropSize != null ? newCropSize : 0;
                result.success(null);
                return;
            }
            case "dispose":
                // Only the camera is stopped; the detector and detectorReady are left for
                // releaseDecoder.
                stopCamera();
                result.success(null);
                return;
            default:
                // Unknown method names answer notImplemented, as Flutter expects.
                result.notImplemented();
        }
    }

    /**
     * The scan events of detected barcodes: each carries the image size (bits 256 and 512), its
     * format (bit 1), its raw value (bit 2) and, with four corners, its bounding box as fractions
     * of the image (bit 4). Barcodes without a raw value are dropped.
     */
    static AidSetFactory toScanEvents(Barcode[] barcodes, int imageWidth, int imageHeight) {
        // Initial capacity 4; a null array gives an empty list.
        PairListBuilder events = new PairListBuilder(4);
        if (barcodes == null) {
            return events.build();
        }
        for (Barcode barcode : barcodes) {
            // Null entries and missing or empty raw values are dropped, so the result can be
            // shorter than the input.
            if (barcode == null || barcode.rawValue == null || barcode.rawValue.isEmpty()) {
                continue;
            }
            EventMessageBuilder builder = QrScannerOptions.DEFAULT_INSTANCE.newBuilder();
            // copyOnWrite comes first, so the builder's own copy is changed and not the shared
            // default.
            builder.copyOnWrite();
            QrScannerOptions event = (QrScannerOptions) builder.instance;
            // The bits for size, format and raw value are always set; bit 4 is added only when a
            // box is computed.
            event.formatMask |= 256 | 512 | 1 | 2;
            // The image width is stored in frameHeight and the height in rotation, the fields that
            // carry the size.
            event.frameHeight = imageWidth;
            event.rotation = imageHeight;
            // A format missing from LEGACY_FORMAT_MAP falls back to UNRECOGNIZED, whose number -1
            // is stored.
            BarcodeFormat format = (BarcodeFormat) LegacyBarcodeFormats.LEGACY_FORMAT_MAP.getOrDefault(barcode.format,
                    BarcodeFormat.UNRECOGNIZED);
            event.outputMode = format.number;
            event.modelPath = barcode.rawValue;
            Point[] corners = barcode.cornerPoints;
            // A box needs exactly four corners and a positive image size; the size check keeps the
            // fractions below finite.
            if (corners != null && corners.length == 4 && imageWidth > 0 && imageHeight > 0) {
                // Axis-aligned box around corners that may be rotated: (10,20), (110,25),
                // (105,125) and (5,120) give left 5, right 110, top 20 and bottom 125.
                int left = Math.min(Math.min(corners[0].x, corners[1].x), Math.min(corners[2].x, corners[3].x));
                int right = Math.max(Math.max(corners[0].x, corners[1].x), Math.max(corners[2].x, corners[3].x));
                int top = Math.min(Math.min(corners[0].y, corners[1].y), Math.min(corners[2].y, corners[3].y));
                int bottom = Math.max(Math.max(corners[0].y, corners[1].y), Math.max(corners[2].y, corners[3].y));
                EventMessageBuilder boxBuilder = IntQuadDouble.DEFAULT_INSTANCE.newBuilder();
                boxBuilder.copyOnWrite();
                IntQuadDouble box = (IntQuadDouble) boxBuilder.instance;
                // All four box fields are marked set.
                box.id |= 1 | 2 | 4 | 8;
                // Adding 0.0 forces double division; with width 640, left 5 gives about 0.0078 and
                // right 110 about 0.172.
                box.minLatitude = (left + 0.0) / imageWidth;
                box.maxLatitude = (right + 0.0) / imageWidth;
                // Vertical edges are divided by the height: top 20 over 480 is about 0.0417.
                box.minLongitude = (top + 0.0) / imageHeight;
                box.maxLongitude = (bottom + 0.0) / imageHeight;
                // The box goes into decoderSettings, and bit 4 then marks it present.
                event.decoderSettings = (IntQuadDouble) boxBuilder.build();
                event.formatMask |= 4;
            }
            events.add(builder.build());
        }
        return events.build();
    }
}
