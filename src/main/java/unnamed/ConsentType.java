/*
 * Consent kinds with stable wire numbers: getNumber gives 0 for unspecified and 1 for location.
 */
package unnamed;

/** What a user consents to share with a microapp. */
public enum ConsentType implements ProtoEnum {
    CONSENT_TYPE_UNSPECIFIED(0),
    LOCATION(1);

    private final int number;

    ConsentType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
