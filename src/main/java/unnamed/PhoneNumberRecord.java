/*
 * A plain mutable holder; the number and timestamp are untyped Objects, and every field starts
 * null.
 */
package unnamed;

import android.os.Bundle;

/** A phone number read from the device, with its timestamp and extras. */
public class PhoneNumberRecord {
    public Bundle extras;
    public Object phoneNumber;
    public Object timestamp;
}
