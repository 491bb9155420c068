package unnamed;

/**
 * Base of the safe-parcelable value classes that write their fields with dxr; the same thing as
 * {@link AbstractSafeParcelable}, under the name these classes use.
 */
public abstract class dxd extends AbstractSafeParcelable {
}
