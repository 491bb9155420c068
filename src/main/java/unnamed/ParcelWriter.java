/*
 * Extends ParcelHelper's safe-parcel framing with overloads fixed to the object header id, with
 * array and list fields, and with field-id extraction. It also gathers unrelated static helpers:
 * toString assembly, trace markers, media scanning, YUV image conversion, in-app update channel
 * setup, feedback and help objects, app-index conversion and camera start paths. Every reader here
 * follows one pattern: read the size, return null for an empty field, read the value, then jump to
 * the field's recorded end. Static methods with the same signature as ParcelHelper's hide them, so
 * behavior depends on which class a call names.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.media.MediaScannerConnection;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.Trace;
import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * The safe-parcel reader and writer of {@link ParcelHelper} under the names most parcelables of
 * the app use, with the array and list fields they need, plus a few small helpers those classes
 * share (toString building, startup event markers, media scanning and camera image conversion).
 * Instances serve as keys of Play services client builders.
 */
public class ParcelWriter extends ParcelHelper {

    /** A provided calling app, checked: a binding may not provide null. */
    public static CallingApp cb(CallingApp provided) {
        // A null from the binding fails at once instead of reaching code that would use the
        // calling app.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public ParcelWriter() {}

    /** A client-builder key; {@code unused} is ignored. */
    public ParcelWriter(Object unused) {}

    /**
     * The task of a queued Play services API call, its result converted by the converter. No Play
     * services answers here, so the task fails with the API unavailable.
     */
    /** The document of {@code thing} stored in {@code namespace}, updated at {@code updateTimeMillis} (0: not known). */
    public static DocumentThing toDocumentThing(ThingMessage thing, String namespace, long updateTimeMillis) {
        return new DocumentThing(thing, namespace, updateTimeMillis);
    }

    public static PendingTask toTask(Object call, ResultConverter converter) {
        // The callable always throws an IllegalStateException naming the call's simple class, e.g.
        // a call of class FooCall gives "API call FooCall is not available".
        PendingTask task = new PendingTask(() -> {
            throw new IllegalStateException("API call " + call.getClass().getSimpleName() + " is not available");
        });
        // run() executes the callable here on the calling thread, so the task has settled before
        // it is returned.
        task.run();
        return task;
    }

    /**
     * The safe-parcelable in the intent's byte-array extra (the marshalled parcel), or null when
     * the intent has no such extra.
     */
    public static <T> T readParcelableExtra(android.content.Intent intent, String name, Parcelable.Creator<T> creator) {
        // A null intent is treated like a missing extra and yields null instead of throwing.
        byte[] bytes = intent == null ? null : intent.getByteArrayExtra(name);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds so the creator reads from the first marshalled byte; the finally block
            // recycles the parcel even if the creator throws.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Completes {@code runner} with the status itself on success, else fails it. */
    public static void deliverStatus(com.google.android.gms.common.api.Status status, AsyncRunner runner) {
        // The status doubles as the result, so on success the caller receives the Status object
        // itself.
        AccountsClientImpl.handleResult(status, status, runner);
    }

    /** Completes {@code runner} with the result data's value on success, else fails it. */
    public static void deliverResultData(com.google.android.gms.common.api.Status status, Object value, AsyncRunner runner) {
        // Behaves the same as deliverResult; the value passes straight through as the result.
        AccountsClientImpl.handleResult(status, value, runner);
    }

    /** Completes {@code runner} with {@code result} on a successful status, else fails it. */
    public static void deliverResult(com.google.android.gms.common.api.Status status, Object result, AsyncRunner runner) {
        AccountsClientImpl.handleResult(status, result, runner);
    }

    // ---- object and field framing ----

    /** Starts the object header; returns the position for {@link #finishObjectHeader}. */
    public static int beginObjectHeader(Parcel parcel) {
        // Uses OBJECT_HEADER as the id so that readHeader on the reading side accepts the frame;
        // beginObject and beginWriting below do the same, and any of the finish methods closes
        // them.
        return beginObjectHeader(parcel, OBJECT_HEADER);
    }

    public static int beginObject(Parcel parcel) {
        return beginObjectHeader(parcel, OBJECT_HEADER);
    }

    public static int beginWriting(Parcel parcel) {
        return beginObjectHeader(parcel, OBJECT_HEADER);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    public static void finishWriting(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /** Starts a field of unknown size with id {@code id}. */
    public static int beginVariableData(Parcel parcel, int id) {
        // Same long-form framing as an object but under a field id; finishVariableData patches in
        // the size.
        return beginObjectHeader(parcel, id);
    }

    public static void finishVariableData(Parcel parcel, int start) {
        finishObjectHeader(parcel, start);
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int readObjectEnd(Parcel parcel) {
        return readHeader(parcel);
    }

    /** The field id of a field header. */
    public static int fieldId(int header) {
        // Keeps the low 16 bits and ignores the size half, e.g. 0x00080005 gives 5 and 0xFFFF0003
        // gives 3.
        return header & 0xFFFF;
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // Throws unless the read position sits exactly at end; ensureAtEnd and finishReading are
        // the same check.
        finishRead(parcel, end);
    }

    public static void finishReading(Parcel parcel, int end) {
        finishRead(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    // ---- array and list fields ----

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        // A null array writes no field; an empty array still writes a header and a length int of
        // 0.
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        parcel.writeStringArray(value);
        finishObjectHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Parcel.writeTypedArray writes the element count, then a presence int per element
        // followed by its fields, passing flags to each.
        parcel.writeTypedArray(value, flags);
        finishObjectHeader(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List<?> value) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        // Parcel.writeList tags each element with its type, so no creator is needed to read it
        // back.
        parcel.writeList(value);
        finishObjectHeader(parcel, start);
    }

    /**
     * Hides ParcelHelper.readIntArray and behaves the same.
     */
    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // A zero-size field means the writer left it out and gives null; a written empty array
        // gives a zero-length array, because its length int makes the size 4.
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        // createTypedArray reads the count and calls the creator for each present element; the
        // jump to start + size then passes over anything it left.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    // ---- toString building ----

    /** Adds "name=value" to the parts of a toString. */
    public static void addField(String name, Object value, ArrayList<String> parts) {
        // Concatenation prints a null value as the word null, e.g. "color=null".
        parts.add(name + "=" + value);
    }

    /** "SimpleName{part, part}" of {@code owner}. */
    public static String buildToString(ArrayList<String> parts, Object owner) {
        // E.g. parts ["id=7", "name=null"] for an owner of class Item give "Item{id=7,
        // name=null}", and no parts give "Item{}".
        StringBuilder sb = new StringBuilder(100).append(owner.getClass().getSimpleName()).append('{');
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parts.get(i));
        }
        return sb.append('}').toString();
    }

    // ---- time and events ----

    /** Whether {@code timestamp} is between {@code minAgeMillis} and {@code maxAgeMillis} old at {@code nowMillis}. */
    public static boolean isWithin(Timestamp timestamp, long nowMillis, long minAgeMillis, long maxAgeMillis) {
        // Whole seconds scale to millis and nanos are truncated, e.g. seconds 10 and nanos
        // 1_500_000 give 10001.
        long timestampMillis = timestamp.seconds * 1000L + timestamp.nanos / 1_000_000;
        long age = nowMillis - timestampMillis;
        // Both bounds are inclusive: at now 20001 with bounds 0 and 10000, the timestamp above is
        // exactly 10000 old and counts as within, while a future timestamp has a negative age.
        return age >= minAgeMillis && age <= maxAgeMillis;
    }

    /** Marks a startup event in the trace with a cookie. */
    public static void recordEvent(String name, int cookie) {
        // Beginning and ending at once leaves a zero-length async section that marks this instant;
        // the cookie separates overlapping sections of the same name.
        Trace.beginAsyncSection(name, cookie);
        Trace.endAsyncSection(name, cookie);
    }

    public static void recordEventDetail(String name, int cookie) {
        recordEvent(name, cookie);
    }

    public static void recordSimpleEvent(String name) {
        // All simple events share cookie 0.
        recordEvent(name, 0);
    }

    /**
     * The pigeon channels of {@code InAppUpdatePlugin}'s host API, in the order of
     * {@code InAppUpdateApiHandler}'s kinds 0 to 5.
     */
    static final String[] IN_APP_UPDATE_CHANNELS = {
        "dev.flutter.pigeon.InAppUpdatesHostApi.getUpdateAvailability",
        "dev.flutter.pigeon.InAppUpdatesHostApi.getInstallStatus",
        "dev.flutter.pigeon.InAppUpdatesHostApi.getAvailableVersionCode",
        "dev.flutter.pigeon.InAppUpdatesHostApi.startFlexibleUpdate",
        "dev.flutter.pigeon.InAppUpdatesHostApi.completeUpdate",
        "dev.flutter.pigeon.InAppUpdatesHostApi.startImmediateUpdate",
    };

    /**
     * Sets up {@code plugin} ({@code InAppUpdatePlugin}) to answer the in-app update host API on
     * {@code messenger} (messages in {@link InAppUpdateMessageCodec}), one
     * {@code unnamed.InAppUpdateApiHandler} of kind 0 to 5 per channel; clears those channels when
     * {@code plugin} is null. The handler class is looked up by name, as
     * {@link Preconditions2} does for plugins, which keeps this shared class free of a
     * compile-time link to the plugin's code.
     */
    public static void setUp(io.flutter.plugin.common.BinaryMessenger messenger, io.flutter.embedding.engine.plugins.FlutterPlugin plugin) {
        // The constructor is looked up only for a non-null plugin; with a null plugin it stays
        // null and the loop clears every channel.
        java.lang.reflect.Constructor<?> handlerConstructor = null;
        if (plugin != null) {
            try {
                // The handler class must have a public constructor taking (Object, int), which
                // receives the plugin and the kind.
                handlerConstructor = Class.forName("unnamed.InAppUpdateApiHandler").getConstructor(Object.class, int.class);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot set up the in-app update host API", e);
            }
        }
        // The array index is the kind, so reordering IN_APP_UPDATE_CHANNELS changes which
        // operation each channel runs.
        for (int kind = 0; kind < IN_APP_UPDATE_CHANNELS.length; kind++) {
            io.flutter.plugin.common.BasicMessageChannel<Object> channel = new io.flutter.plugin.common.BasicMessageChannel<>(
                    messenger, IN_APP_UPDATE_CHANNELS[kind], InAppUpdateMessageCodec.INSTANCE);
            if (handlerConstructor == null) {
                // A null handler detaches whatever handler was registered for that channel name.
                channel.setMessageHandler(null);
                continue;
            }
            try {
                // A reflective failure here leaves the channels of lower kinds already holding
                // handlers, since each handler is set as the loop reaches it.
                channel.setMessageHandler((io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Object>) handlerConstructor.newInstance(plugin, kind));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot set up the in-app update host API", e);
            }
        }
    }

    /**
     * Values of the in-app update install status, by index of the Dart enum: each stored value is
     * one above its index (0 means unset), as {@code InAppUpdatePlugin.toPigeonInstallStatus} makes
     * them: unknown, pending, downloading, downloaded, installing, installed, failed, canceled.
     */
    public static int[] installStatusValues() {
        // The position is the Dart enum index and the value is index + 1, e.g. index 2
        // (downloading) maps to 3; each call returns a fresh array.
        return new int[] {1, 2, 3, 4, 5, 6, 7, 8};
    }

    // ---- media ----

    /** Asks the media scanner to index {@code file}; {@code listener} (may be null) hears when it is done. */
    public static void scanFile(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        // Null MIME types let the scanner infer the type from the file's extension.
        MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, listener);
    }

    /** The YUV_420_888 image as NV21 bytes (Y plane, then interleaved V and U). */
    public static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // Y takes width*height bytes and the two half-size chroma planes together take half that
        // again, e.g. 640x480 gives 307200 + 153600 = 460800.
        byte[] out = new byte[width * height * 3 / 2];
        copyPlane(planes[0], width, height, out, 0, 1);
        // Plane 2 fills the even chroma offsets and plane 1 the odd ones, each with an output step
        // of 2, which interleaves them as V then U.
        copyPlane(planes[2], width / 2, height / 2, out, width * height, 2);
        copyPlane(planes[1], width / 2, height / 2, out, width * height + 1, 2);
        return out;
    }

    /** The YUV planes as NV12 bytes (Y plane, then interleaved U and V). */
    public static byte[] toNv12(int width, int height, Image.Plane y, Image.Plane u, Image.Plane v) {
        byte[] out = new byte[width * height * 3 / 2];
        copyPlane(y, width, height, out, 0, 1);
        // Here u fills the even chroma offsets and v the odd ones, the reverse of toNv21.
        copyPlane(u, width / 2, height / 2, out, width * height, 2);
        copyPlane(v, width / 2, height / 2, out, width * height + 1, 2);
        return out;
    }

    /** The image compressed as JPEG with the given quality (0 to 100). */
    public static byte[] toJpeg(Image image, int quality) {
        // YuvImage takes NV21 bytes, so the image goes through toNv21 first; null strides mean
        // tightly packed rows of the given width.
        YuvImage yuv = new YuvImage(toNv21(image), ImageFormat.NV21, image.getWidth(), image.getHeight(), null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The crop rectangle spans the whole frame, so nothing is cut.
        yuv.compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), quality, out);
        return out.toByteArray();
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        // Strides come from the plane, so row padding and gaps between samples are passed over;
        // e.g. with pixel stride 2, column 3 reads buffer index rowStart + 6.
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = offset;
        for (int row = 0; row < height; row++) {
            int rowStart = row * rowStride;
            for (int col = 0; col < width; col++) {
                // Absolute get leaves the buffer's position unchanged, so the plane can be read
                // again.
                out[pos] = buffer.get(rowStart + col * pixelStride);
                pos += outStride;
            }
        }
    }

    /** The nonzero code (number + 1) of a known wire number 0..3, or 0 if it is unknown. */
    public static int codeFor(int number) {
        return ObjectUtils.forNumber(number, 4);
    }

    /**
     * Checks that a feedback report's product data and attachments are in place before more are
     * added to them.
     */
    public static void checkFeedbackData(android.os.Bundle productSpecificData, java.util.List attachments) {
        // Only the presence of both is checked; their contents are not examined.
        checkNotNull(productSpecificData);
        checkNotNull(attachments);
    }

    /** Builds the feedback report that a help screen sends; its id becomes the help session's id. */
    public static FeedbackRequest buildFeedbackRequest(android.graphics.Bitmap screenshot, String accountName,
            android.os.Bundle productSpecificData, String categoryTag, java.util.List attachments,
            ThemeSettings theme, hfu log, String requestId) {
        return new FeedbackRequest(screenshot, accountName, productSpecificData, categoryTag, attachments, theme, log, requestId);
    }

    /** The serialized help session options as a GoogleHelp carries them (a copy). */
    public static byte[] wrapSessionOptions(byte[] serializedOptions) {
        // Cloning keeps later changes to the caller's array away from the copy; a null array
        // throws NullPointerException.
        return serializedOptions.clone();
    }

    /** Returns {@code value}, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        // This static method hides ParcelHelper.checkNotNull(T), so calls naming ParcelWriter
        // throw with no message.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Logs a help launch that was queued on its client. */
    public static void trackLaunch(HelpLaunchCall launchCall) {
        Log.d("GoogleHelp", "Help launch queued: " + launchCall.p1.getAction());
    }

    /**
     * The indexable item of an app-index document: its content (the thing_proto section) and
     * namespace in the properties, its URI as id and its schema type as type. A strict conversion
     * refuses a document without content.
     */
    public static com.google.firebase.appindexing.internal.Thing toIndexable(Document document, boolean strict)
            throws IndexableException {
        // A null document is refused whatever strict is.
        if (document == null) {
            throw new IndexableException("Document is null");
        }
        byte[] content = document.toByteArray();
        // The document's serialized bytes become the thing_proto property; an empty result is
        // refused only when strict.
        if (strict && content.length == 0) {
            throw new IndexableException("Document has no content");
        }
        Header header = document.header;
        android.os.Bundle properties = new android.os.Bundle();
        properties.putByteArray("thing_proto", content);
        // The namespace is added only when the header and its namespace are both set; a missing
        // header also leaves the id and type null.
        if (header != null && header.namespace != null) {
            properties.putString("namespace", header.namespace);
        }
        return new com.google.firebase.appindexing.internal.Thing(
                properties, header != null ? header.uri : null, header != null ? header.schemaType : null);
    }

    /**
     * The app-index document of a thing found by a search: the thing's content, in the given
     * namespace, created at the given time (0 when unknown).
     */
    public static Document toDocument(ThingProto thing, String namespace, long creationTimestampMillis) {
        Document document = Document.DEFAULT_INSTANCE.newMutableInstance();
        Header header = new Header();
        header.namespace = namespace;
        // The timestamp is stored as given, so 0 stays 0 for an unknown creation time.
        header.creationTimestampMillis = creationTimestampMillis;
        document.header = header;
        // The thing is serialized and its bytes handed to setWireBytes as the document's content.
        document.setWireBytes(thing.toByteArray());
        return document;
    }

    // ---- default camera start paths of CameraControl cameras ----

    /** Opens the camera and resumes it once it is ready; the open answers the call. */
    public static void describeCamera(CameraControl camera, io.flutter.plugin.common.MethodChannel.Result result)
            throws android.hardware.camera2.CameraAccessException {
        // camera::resumeCamera is bound to this camera, so the same instance resumes when
        // openCamera runs the callback.
        camera.openCamera(result, camera::resumeCamera);
    }

    /** Opens the camera with frames going to the processor once it is ready. */
    public static void prepareImageStream(CameraControl camera, io.flutter.plugin.common.MethodChannel.Result result,
            android.media.ImageReader reader, ImageProcessor processor)
            throws android.hardware.camera2.CameraAccessException {
        // The lambda captures reader and processor, so the stream started after opening uses the
        // same pair handed to openCameraWithImageStream.
        camera.openCameraWithImageStream(result, reader, processor,
                () -> camera.startImageStream(reader, processor));
    }
}
