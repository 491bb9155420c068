package unnamed;

/** Makes the {@link ConstellationPhoneNumberInfo} that the Constellation channel replies with. */
public final class PhoneNumberInfoFactory {
    private PhoneNumberInfoFactory() {}

    /**
     * A phone number info of the number, its timestamp (millis) and its optional id token; a
     * null number or timestamp fails as the info's setters do.
     */
    public static ConstellationPhoneNumberInfo create(Object phoneNumber, Object timestamp, String idToken) {
        ConstellationPhoneNumberInfo info = new ConstellationPhoneNumberInfo();
        info.setPhoneNumber((String) phoneNumber);
        info.setTimestamp(timestamp == null ? null : ((Number) timestamp).longValue());
        info.idToken = idToken;
        return info;
    }
}
