/*
 * Each code carries an explicit raw number, 0 to 7 in declaration order, and raw stays fixed even
 * if the constants are reordered.
 */
package unnamed;

/** Errors of the phone number hint API, sent to Dart by their raw value. */
public enum PhoneNumberHintErrorCode {
    NO_ACTIVITY(0),
    ALREADY_ACTIVE(1),
    NO_NUMBER_FOUND(2),
    GET_PHONE_NUMBER_HINT_INTENT_API_ERROR(3),
    GET_PHONE_NUMBER_HINT_INTENT_ERROR(4),
    SEND_INTENT_ERROR(5),
    GET_PHONE_NUMBER_FROM_INTENT_API_ERROR(6),
    GET_PHONE_NUMBER_FROM_INTENT_ERROR(7);

    public final int raw;

    PhoneNumberHintErrorCode(int raw) {
        this.raw = raw;
    }
}
