package unnamed;

/** The proto safe parcelable contract. */
public interface ProtoSafeParcelable {

}
