/*
 * Lists the features a contact suggestion score may draw on; a feature's type number is its
 * ordinal plus one, and codeFor maps a raw number back to a code.
 */
package unnamed;

/** A feature that contributes to a contact suggestion score, in the order of its type number minus one. */
public enum FeatureType {
    FEATURE_TYPE_UNSPECIFIED,
    TIMES_CONTACTED,
    SECONDS_SINCE_LAST_TIME_CONTACTED,
    IS_SECONDARY_GOOGLE_ACCOUNT,
    FIELD_TIMES_USED,
    FIELD_SECONDS_SINCE_LAST_TIME_USED,
    IS_CONTACT_STARRED,
    HAS_POSTAL_ADDRESS,
    HAS_NICKNAME,
    HAS_BIRTHDAY,
    HAS_CUSTOM_RINGTONE,
    HAS_AVATAR,
    IS_SENT_TO_VOICEMAIL,
    IS_PINNED,
    PINNED_POSITION,
    NUM_COMMUNICATION_CHANNELS,
    NUM_RAW_CONTACTS,
    FIELD_IS_PRIMARY,
    FIELD_IS_SUPER_PRIMARY,
    DECAYED_ALL_INTERACTIONS_COUNT,
    FIELD_DECAYED_ALL_INTERACTIONS_COUNT;

    /** The type number (ordinal + 1) of a known number, or 0 for an unknown one. */
    public static int codeFor(int number) {
        // With 21 constants the range is 1..21: codeFor(5) returns 5, while codeFor(0),
        // codeFor(22) and any negative number return 0.
        return number >= 1 && number <= values().length ? number : 0;
    }
}
