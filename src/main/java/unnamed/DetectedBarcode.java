/*
 * Has two separate encodings: the generated-message side, whose schema lists all nine fields, and
 * a Parcelable side that writes and reads only the format, raw value and corner points, in that
 * order. A parcel round trip therefore keeps those three and leaves the image size, candidate
 * format, box and confidence at their defaults. The parser is built lazily, once, under the class
 * lock.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/** A barcode found in an image: format, raw value, position and confidence. Also read from the barcode service's reply parcel, which carries format, raw value and corner points. */
public final class DetectedBarcode extends ProtoMessage2 implements Parcelable {
    public static final DetectedBarcode DEFAULT_INSTANCE;
    private static volatile ParserFactory parser;
    /** Reads a barcode from the service's reply: format, raw value, then the corner points. */
    public static final Parcelable.Creator<DetectedBarcode> CREATOR = new Parcelable.Creator<DetectedBarcode>() {
        @Override
        public DetectedBarcode createFromParcel(Parcel in) {
            DetectedBarcode barcode = new DetectedBarcode();
            // Read in exactly the order writeToParcel writes them (int, string, typed Point
            // array); changing the order on either side garbles the values.
            barcode.format = in.readInt();
            // A null written by writeToParcel reads back as null, so rawValue can be null here
            // despite its empty-string start.
            barcode.rawValue = in.readString();
            // createTypedArray returns null when a null array was written, so corners may be null
            // after reading.
            barcode.corners = in.createTypedArray(Point.CREATOR);
            return barcode;
        }

        @Override
        public DetectedBarcode[] newArray(int size) {
            return new DetectedBarcode[size];
        }
    };
    public int bitField;
    public int imageWidth;
    public int imageHeight;
    public int format;
    public int candidateFormat;
    public NormalizedBox boundingBox;
    public double confidenceScore;
    public String rawValue = "";
    public Point[] corners;

    static {
        DetectedBarcode instance = new DetectedBarcode();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(DetectedBarcode.class, instance);
    }

    private DetectedBarcode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(format);
        dest.writeString(rawValue);
        dest.writeTypedArray(corners, flags);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Code 1 answers with the byte 1 without checking any field.
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField", "imageWidth", "imageHeight", "format", "candidateFormat", "boundingBox", "confidenceScore", "rawValue", "corners"});
            case 3:
                return new DetectedBarcode();
            case 4:
                return new EventMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field makes a parser built by one thread
                // visible to the others, and the second check under the lock keeps two threads
                // from each building one.
                if (parser == null) {
                    synchronized (DetectedBarcode.class) {
                        if (parser == null) {
                            parser = new ParserFactory(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
