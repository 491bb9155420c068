package unnamed;

import android.os.Bundle;

/** The phone number record type. */
public class PhoneNumberRecord {
    public Bundle extras;
    public Object phoneNumber;
    public Object timestamp;
}
