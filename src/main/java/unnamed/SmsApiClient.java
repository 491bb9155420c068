package unnamed;

/** The sms api client contract. */
public interface SmsApiClient {

}
