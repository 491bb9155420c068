package unnamed;

/** A safe parcelable that carries a protocol message, as its serialized bytes. */
public interface ProtoSafeParcelable {
    /** The serialized message; null when the parcelable carries none. */
    byte[] getProtoBytes();
}
