/*
 * Converts between barhopper results and BarcodeProto messages. A fixed table maps the detector's
 * single-bit format codes to DetectedFormat values. toFormatMask runs that table one way to build
 * a request bitmask, and toProto reads it the other way while filling a message. Every field write
 * in toProto first makes the builder's message mutable, then sets the field and its presence bit.
 */
package unnamed;

import android.graphics.Point;

import com.google.android.libraries.barhopper.Barcode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BarcodeProtoMapper {
    /**
     * Keys are single-bit codes, so OR-ing them together gives a mask with one bit per requested
     * format.
     */
    private static final KeyValueMap FORMAT_MAP;

    static {
        ExtrasBuilder builder = new ExtrasBuilder();
        builder.put(1, DetectedFormat.CODE_128);
        builder.put(2, DetectedFormat.CODE_39);
        builder.put(4, DetectedFormat.CODE_93);
        builder.put(8, DetectedFormat.CODABAR);
        builder.put(16, DetectedFormat.DATA_MATRIX);
        builder.put(32, DetectedFormat.EAN_13);
        builder.put(64, DetectedFormat.EAN_8);
        builder.put(128, DetectedFormat.ITF);
        builder.put(256, DetectedFormat.QR_CODE);
        builder.put(512, DetectedFormat.UPC_A);
        builder.put(1024, DetectedFormat.UPC_E);
        builder.put(2048, DetectedFormat.PDF417);
        builder.put(4096, DetectedFormat.AZTEC);
        builder.put(32768, DetectedFormat.TEZ_CODE);
        FORMAT_MAP = builder.build();
    }

    /**
     * Keeps every table entry whose DetectedFormat value appears in the list, so the list must
     * hold those values rather than the enum constants. For example, a list with the values of
     * QR_CODE and EAN_13 gives 256 | 32 = 288. An empty list gives 0, and duplicates change
     * nothing.
     */
    public static int toFormatMask(List formats) {
        Iterator iterator = FORMAT_MAP.entrySet().iterator();
        int mask = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            DetectedFormat format = (DetectedFormat) entry.getValue();
            if (formats.contains(format.value)) {
                mask |= ((Integer) entry.getKey()).intValue();
            }
        }
        return mask;
    }

    /**
     * Width and height are written in both branches. After that, unrecognized barcodes get
     * geometry, format and confidence, while recognized ones get only a value type and the raw
     * text.
     */
    public static BarcodeProto toProto(Barcode barcode, int imageWidth, int imageHeight) {
        ProtoBuilder builder = BarcodeProto.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        ProtoMessage2 message = builder.message;
        BarcodeProto instance = (BarcodeProto) message;
        // The mutability check before each write lets the builder copy its message on write, so
        // the shared DEFAULT_INSTANCE is never changed.
        instance.bitField0 |= 256;
        instance.imageWidth = imageWidth;
        if (!message.isMutable()) {
            builder.makeMutable();
        }
        BarcodeProto instance2 = (BarcodeProto) builder.message;
        instance2.bitField0 |= 512;
        instance2.imageHeight = imageHeight;
        if (!barcode.isRecognized) {
            Point[] corners = barcode.cornerPoints;
            // Builds the axis-aligned box around the first four corner points, so cornerPoints
            // needs at least four entries. For example, x values 10, 50, 48 and 12 give left 10
            // and right 50.
            int left = Math.min(Math.min(corners[0].x, corners[1].x), Math.min(corners[2].x, corners[3].x));
            int right = Math.max(Math.max(corners[0].x, corners[1].x), Math.max(corners[2].x, corners[3].x));
            int top = Math.min(Math.min(corners[0].y, corners[1].y), Math.min(corners[2].y, corners[3].y));
            int bottom = Math.max(Math.max(corners[0].y, corners[1].y), Math.max(corners[2].y, corners[3].y));
            DetectedFormat valueType = DetectedFormat.UNRECOGNIZED;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BarcodeProto instance3 = (BarcodeProto) builder.message;
            instance3.valueType = valueType.value;
            instance3.bitField0 |= 1;
            // Format codes missing from the table, such as 8192, fall back to UNRECOGNIZED.
            DetectedFormat format = (DetectedFormat) FORMAT_MAP.getOrDefault(barcode.format, DetectedFormat.UNRECOGNIZED);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BarcodeProto instance4 = (BarcodeProto) builder.message;
            instance4.format = format.value;
            instance4.bitField0 |= 8;
            ProtoBuilder builder2 = NormalizedBox.DEFAULT_INSTANCE.newBuilder();
            double leftValue = left;
            double widthValue = imageWidth;
            if (!builder2.message.isMutable()) {
                builder2.makeMutable();
            }
            // Coordinates become fractions of the image size. With left 10, right 50 and width
            // 200, the box gets 0.05 and 0.25. Because this is double division, a width of 0 gives
            // Infinity, or NaN when the coordinate is also 0.
            double normalizedLeft = (leftValue + 0.0d) / widthValue;
            ProtoMessage2 message2 = builder2.message;
            NormalizedBox instance5 = (NormalizedBox) message2;
            instance5.bitField0 |= 1;
            instance5.left = normalizedLeft;
            double rightValue = right;
            if (!message2.isMutable()) {
                builder2.makeMutable();
            }
            double normalizedRight = (rightValue + 0.0d) / widthValue;
            ProtoMessage2 message3 = builder2.message;
            NormalizedBox instance6 = (NormalizedBox) message3;
            instance6.bitField0 |= 4;
            instance6.right = normalizedRight;
            double topValue = top;
            if (!message3.isMutable()) {
                builder2.makeMutable();
            }
            double normalizedTop = (topValue + 0.0d) / imageHeight;
            ProtoMessage2 message4 = builder2.message;
            NormalizedBox instance7 = (NormalizedBox) message4;
            instance7.bitField0 |= 2;
            instance7.top = normalizedTop;
            double bottomValue = bottom;
            if (!message4.isMutable()) {
                builder2.makeMutable();
            }
            double normalizedBottom = (bottomValue + 0.0d) / imageHeight;
            NormalizedBox instance8 = (NormalizedBox) builder2.message;
            instance8.bitField0 |= 8;
            instance8.bottom = normalizedBottom;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BarcodeProto instance9 = (BarcodeProto) builder.message;
            NormalizedBox box = (NormalizedBox) builder2.build();
            // Implicit null check: a null box would throw before it is stored.
            box.getClass();
            instance9.position = box;
            instance9.bitField0 |= 4;
            double confidence = barcode.confidenceScore;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            BarcodeProto instance10 = (BarcodeProto) builder.message;
            instance10.bitField0 |= 32;
            instance10.confidence = confidence;
        } else {
            // In this branch the mapped format fills valueType, and the format and position fields
            // stay unset.
            DetectedFormat format2 = (DetectedFormat) FORMAT_MAP.getOrDefault(barcode.format, DetectedFormat.UNRECOGNIZED);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            ProtoMessage2 message5 = builder.message;
            BarcodeProto instance11 = (BarcodeProto) message5;
            instance11.valueType = format2.value;
            instance11.bitField0 |= 1;
            String rawValue = barcode.rawValue;
            if (!message5.isMutable()) {
                builder.makeMutable();
            }
            BarcodeProto instance12 = (BarcodeProto) builder.message;
            // Throws NullPointerException before the write if the barcode has no raw value.
            rawValue.getClass();
            instance12.bitField0 |= 2;
            instance12.rawValue = rawValue;
        }
        return (BarcodeProto) builder.build();
    }
}
