package unnamed;

/** State and operations used by BasePopulousListener. */
public final class PhoneValue {
    public CharSequence number;
    public CharSequence label;
}
