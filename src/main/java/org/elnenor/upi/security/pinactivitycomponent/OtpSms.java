/*
 * Mutable holder pairing an SMS text with its OTP and an id; id has no accessors and is read or
 * written only through its public field.
 */
package org.elnenor.upi.security.pinactivitycomponent;

public class OtpSms {
    public String sms;
    public String otp;
    public String id;

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }


    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    @Override
    public String toString() {
        // Fields that are null print as the text null.
        return "OtpSms{" +
                ", sms='" + sms + '\'' +
                ", otp='" + otp + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
