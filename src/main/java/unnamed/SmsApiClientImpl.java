package unnamed;

import android.content.Context;

/** The sms api client impl type. */
public class SmsApiClientImpl {
    private final Context context;
    public SmsApiClientImpl(Context context) {
        this.context = context;
    }
}
