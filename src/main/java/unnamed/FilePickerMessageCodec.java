/*
 * Extends Flutter's standard codec with two extra type tags. Tag 129 carries a MediaSource as its
 * code, and tag 130 carries FilePickerArgs as a five-element list. writeValue emits the tag and
 * then writes the payload recursively. readValueOfType reads that payload back and rebuilds the
 * object, and it leaves every other tag to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息编解码器
 */
public final class FilePickerMessageCodec extends StandardMessageCodec {
    public static final FilePickerMessageCodec INSTANCE = new FilePickerMessageCodec();

    public FilePickerMessageCodec() {}

    @Override
    protected final Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case (byte) 129:
                {
                    Object value = readValue(buffer);
                    // The stored code is used as an index into values(). FILES=0, GALLERY=1 and
                    // CAMERA=2 match declaration order, so code 2 yields CAMERA. A code outside
                    // 0..2 throws ArrayIndexOutOfBoundsException.
                    return value == null ? null : MediaSource.values()[((Long) value).intValue()];
                }
            case (byte) 130:
                {
                    // This is the list produced by writeValue. Its order (mime types, source,
                    // count, camera bytes, legacy flag) must stay identical on both sides.
                    ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
                    FilePickerArgs args = new FilePickerArgs(0);
                    List<Object> allowedMimeTypes = (List<Object>) list.get(0);
                    if (allowedMimeTypes == null) {
                        throw new IllegalStateException("Nonnull field \"allowedMimeTypes\" is null.");
                    }
                    args.allowedMimeTypes = allowedMimeTypes;
                    // Element 1 was written with tag 129, so the recursive readValue has already
                    // turned it back into a MediaSource.
                    MediaSource mediaSource = (MediaSource) list.get(1);
                    if (mediaSource == null) {
                        throw new IllegalStateException("Nonnull field \"mediaSource\" is null.");
                    }
                    args.mediaSource = mediaSource;
                    Long maxFileCount = (Long) list.get(2);
                    if (maxFileCount == null) {
                        throw new IllegalStateException("Nonnull field \"maxFileCount\" is null.");
                    }
                    args.maxFileCount = maxFileCount;
                    byte[] cameraPreferences = (byte[]) list.get(3);
                    if (cameraPreferences == null) {
                        throw new IllegalStateException("Nonnull field \"cameraPreferences\" is null.");
                    }
                    args.cameraPreferences = cameraPreferences;
                    // Only the legacy flag may be null; each of the other four fields throws
                    // IllegalStateException when absent.
                    args.useLegacyPhotoPicker = (Boolean) list.get(4);
                    return args;
                }

            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected final void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof MediaSource) {
            stream.write(129);
            // The enum's code is written, not its ordinal; the read side depends on the two
            // matching.
            writeValue(stream, value == null ? null : ((MediaSource) value).code);
        } else if (value instanceof FilePickerArgs) {
            stream.write(130);
            FilePickerArgs args = (FilePickerArgs) value;
            ArrayList<Object> list = new ArrayList<>(5);
            list.add(args.allowedMimeTypes);
            list.add(args.mediaSource);
            list.add(args.maxFileCount);
            list.add(args.cameraPreferences);
            list.add(args.useLegacyPhotoPicker);
            // Writing the list recursively sends the nested MediaSource through the 129 branch
            // again.
            writeValue(stream, list);
        } else {
            super.writeValue(stream, value);
        }
    }
}
