package unnamed;

/** Base of the parcelable payloads sent to the measurement service. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
