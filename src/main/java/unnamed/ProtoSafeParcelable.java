package unnamed;

/** A safe parcelable that carries a protocol message. */
public interface ProtoSafeParcelable {

}
