package unnamed;

/** A value sent to the measurement service. */
public abstract class ParcelableValue extends ParcelableBase {
}
