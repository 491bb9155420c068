/*
 * One feature constant at version 1; the class is never instantiated.
 */
package unnamed;

/** Play services API features that SMS calls require. */
public final class ApiFeatures {
    public static final ApiFeature SMS_RETRIEVER = new ApiFeature("sms_retriever", 1L);

    private ApiFeatures() {}
}
