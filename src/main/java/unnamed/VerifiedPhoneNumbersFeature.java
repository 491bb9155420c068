/*
 * Holds one shared ApiFeature constant, named verified_phone_numbers, with 1L passed as given; the
 * class cannot be instantiated.
 */
package unnamed;

/** The Constellation API feature that verified phone number calls require. */
public final class VerifiedPhoneNumbersFeature {
    public static final ApiFeature VERIFIED_PHONE_NUMBERS = new ApiFeature("verified_phone_numbers", 1L);

    private VerifiedPhoneNumbersFeature() {}
}
