/*
 * Three groups of static helpers: range checks and ObjectUtils codes for enum numbers, default
 * camera start paths, and frame conversion. The start paths hand CameraOperations a follow-up step
 * to run once the camera opens. YUV_420_888 frames become NV21, NV12 or JPEG bytes through
 * copyPlane, which walks each plane by its row and pixel strides so padded or interleaved buffers
 * come out packed. wrap builds the channel map from toNv21, and toJpeg reuses toNv21 for YUV
 * input.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.media.Image;
import android.media.ImageReader;
import io.flutter.plugin.common.MethodChannel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Int codes of unboxed enums (see {@link ObjectUtils#forNumber(int, int)}), the default
 * camera start paths, and the conversion of camera frames to NV21, NV12 and JPEG bytes.
 */
public final class EnumUtil {
    private EnumUtil() {}

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }


    /**
     * Each isKnown check accepts 0 up to one below its bound. isKnownKind, for example, accepts 0
     * to 5 and rejects 6.
     */
    public static boolean isKnownValue(int number) {
        return number >= 0 && number < 4;
    }

    public static boolean isKnownMode(int number) {
        return number >= 0 && number < 4;
    }

    public static boolean isKnownNumber(int number) {
        return number >= 0 && number < 8;
    }

    public static boolean isKnownKind(int number) {
        return number >= 0 && number < 6;
    }

    public static boolean isKnownType(int number) {
        return number >= 0 && number < 8;
    }

    /**
     * The counts here match the isKnown bounds: 8 for numbers, 6 for kinds.
     */
    public static int valueForNumber(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static int kindForNumber(int number) {
        return ObjectUtils.forNumber(number, 6);
    }

    public static int fromNumber(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    public static int find(int number) {
        return ObjectUtils.forNumber(number, 8);
    }

    /** Code of a metric kind (numbers 0 to 3). */
    public static int caseOf(int kind) {
        return ObjectUtils.forNumber(kind, 4);
    }

    /** The proto number of an unboxed enum code. */
    public static int toNumber(int code) {
        return ObjectUtils.numberOf(code);
    }

    /** An unboxed enum value of 0 stands for null. */
    public static void checkValid(int code) {
        // Because 0 stands for null, any non-zero code passes, including out-of-range ones.
        if (code == 0) {
            throw new NullPointerException("enum value is null");
        }
    }

    public static void verify(int code) {
        // Applies the same null check as checkValid.
        checkValid(code);
    }

    // ---- default camera start paths ----

    /** Opens the camera and resumes the preview once it is ready. */
    public static void openCamera(CameraOperations camera, MethodChannel.Result result)
            throws CameraAccessException {
        // camera::resumePreview is the step run once opening completes.
        camera.openCamera(result, camera::resumePreview);
    }

    public static void applyCameraSettings(CameraOperations camera, MethodChannel.Result result)
            throws CameraAccessException {
        // Takes exactly the openCamera path.
        openCamera(camera, result);
    }

    /** Opens the camera and starts the preview with frames going to the processor. */
    public static void openCameraWithImageStream(CameraOperations camera,
            MethodChannel.Result result, ImageReader reader, FrameProcessor processor)
            throws CameraAccessException {
        // The preview starts only inside this lambda, after opening, so frames reach processor
        // through reader from then on.
        camera.openCameraWithImageStream(result, reader, processor,
                () -> camera.startPreviewWithImageStream2(reader, processor));
    }

    public static void setupImageStream(CameraOperations camera, MethodChannel.Result result,
            ImageReader reader, FrameProcessor processor) throws CameraAccessException {
        openCameraWithImageStream(camera, result, reader, processor);
    }

    // ---- frames ----

    /** A frame as the channel sends it: size, sensor rotation and NV21 bytes. */
    public static Map<String, Object> wrap(Image image, int sensorOrientation) {
        Map<String, Object> frame = new HashMap<>();
        // The receiving side reads these key names, so renaming one breaks it. rotation is the
        // orientation passed in, not taken from the image.
        frame.put("width", image.getWidth());
        frame.put("height", image.getHeight());
        frame.put("rotation", sensorOrientation);
        frame.put("bytes", toNv21(image));
        return frame;
    }

    /** Copies one plane into out at offset, step bytes apart; returns the next offset. */
    private static int copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset,
            int step) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        for (int row = 0; row < height; row++) {
            // Rows start rowStride bytes apart and pixels pixelStride apart. With rowStride 1280
            // and pixelStride 2, row 3 col 4 reads index 3*1280 + 4*2 = 3848.
            int base = row * rowStride;
            for (int col = 0; col < width; col++) {
                out[offset] = buffer.get(base + col * pixelStride);
                // A step of 2 leaves every other byte for the second chroma plane. The returned
                // offset is the last write plus step, which for Y at step 1 is width*height.
                offset += step;
            }
        }
        return offset;
    }

    /** YUV_420_888 planes to NV12: the Y plane, then U and V interleaved. */
    public static byte[] toNv12(int width, int height, Image.Plane y, Image.Plane u, Image.Plane v) {
        // Y takes width*height bytes and each chroma plane a quarter of that. 640x480 gives 307200
        // + 2*76800 = 460800 bytes. Odd sizes truncate width/2, leaving trailing bytes at 0.
        byte[] out = new byte[width * height * 3 / 2];
        int offset = copyPlane(y, width, height, out, 0, 1);
        // U fills even chroma positions and V the odd ones, giving NV12's UVUV order.
        copyPlane(u, width / 2, height / 2, out, offset, 2);
        copyPlane(v, width / 2, height / 2, out, offset + 1, 2);
        return out;
    }

    /** A YUV_420_888 image to NV21: the Y plane, then V and U interleaved. */
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // Sized the same way as in toNv12.
        byte[] out = new byte[width * height * 3 / 2];
        int offset = copyPlane(planes[0], width, height, out, 0, 1);
        // In YUV_420_888, planes[1] is U and planes[2] is V. Writing V at even positions and U at
        // odd ones gives NV21's VUVU order.
        copyPlane(planes[2], width / 2, height / 2, out, offset, 2);
        copyPlane(planes[1], width / 2, height / 2, out, offset + 1, 2);
        return out;
    }

    /** The image as JPEG at the quality (0-100); a JPEG image is returned as it is. */
    public static byte[] toJpeg(Image image, int quality) {
        // A JPEG image's single plane already holds compressed data, so its bytes are copied out
        // and quality is ignored.
        if (image.getFormat() == ImageFormat.JPEG) {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return bytes;
        }
        // Any format other than JPEG or YUV_420_888 is rejected.
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Image does not have YUV_420_888 format.");
        }
        // Null strides make YuvImage assume rows exactly width bytes long, which matches toNv21's
        // packed output.
        YuvImage yuv = new YuvImage(toNv21(image), ImageFormat.NV21, image.getWidth(),
                image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compresses the whole frame, passing quality unchanged.
        yuv.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), quality, out);
        return out.toByteArray();
    }
}
