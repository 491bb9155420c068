package unnamed;

/** State and operations used by CodedValueParcel. */
public final class ValueDetails {

}
