/*
 * Holds one phone number of a person and its label, both as mutable character sequences set at
 * construction.
 */
package unnamed;

/** A phone number of a {@link PopulousPerson}, with its label (e.g. "Mobile") when it has one. */
public final class PhoneValue {
    public CharSequence number;
    public CharSequence label;

    public PhoneValue(CharSequence number, CharSequence label) {
        this.number = number;
        this.label = label;
    }
}
