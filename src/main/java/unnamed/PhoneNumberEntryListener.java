/*
 * A two-method callback interface; implementers get text changes and completeness changes
 * separately, both as plain values.
 */
package unnamed;

/** Hears a phone number entry view: the number shown, and when it becomes (or stops being) complete. */
public interface PhoneNumberEntryListener {
    void onNumberChanged(String number);

    /** {@code formattedNumber} is the complete number in international form, or null. */
    void onExpandedChanged(boolean complete, String formattedNumber);
}
