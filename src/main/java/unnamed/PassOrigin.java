/*
 * Three origins, each with a code equal to its ordinal, which the codec relies on.
 */
package unnamed;

public enum PassOrigin {
    LAUNCHED_AADHAAR_APP(0),
    OPENED_PLAY_STORE(1),
    OPENED_PLAY_STORE_WEB(2);

    final int code;

    PassOrigin(final int code) {
        this.code = code;
    }
}
