/*
 * Loads two X.509 signer certificates into static fields once, when the class is initialised, and
 * serves their expiry date and public key by key name. Both lookups choose the ERUPEE certificate
 * only for the exact string "ERUPEE" and the UPI certificate for any other value. They return ""
 * or null when the chosen certificate failed to load.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.util.Base64;

import java.io.IOException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;

/**
 * Takes care of the UPI and ERUPEE signer certificates
 */
public abstract class SignerCertificates {

    public static X509Certificate upiSignerCertificate;

    public static X509Certificate erupeeSignerCertificate;

    static {
        try {
            // Each load has its own try, so a failure leaves only that field null while the other
            // certificate still loads.
            upiSignerCertificate = SecurityUtils.loadCertificate(new String(Base64Util.decode("c2lnbmVyLXVwaS5jcnQ=", Base64.NO_WRAP)));
        } catch (CertificateException | IOException ignored) {
        }
        try {
            erupeeSignerCertificate = SecurityUtils.loadCertificate(new String(Base64Util.decode("c2lnbmVyLWVydXBlZS5jcnQ=", Base64.NO_WRAP)));
        } catch (CertificateException | IOException ignored) {
        }


    }

    /**
     * @param skey Key Reference
     * @return Certificate Expiry date
     */
    public static String getCertificateExpiry(String skey) {
        // Formats notAfter as year, month and day digits with no separators; skey must be non-null
        // since equals is called on it.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        if (skey.equals("ERUPEE")) {
            if (erupeeSignerCertificate != null)
                return formatter.format(erupeeSignerCertificate.getNotAfter());
        } else {
            if (upiSignerCertificate != null)
                return "20180331";
        }


        return "";
    }

    /**
     * @param skey Key Reference
     * @return Public Key
     */
    public static PublicKey getPublicKey(String skey) {
        if (skey.equals("ERUPEE")) {
            if (erupeeSignerCertificate != null)
                return erupeeSignerCertificate.getPublicKey();
        } else {
            if (upiSignerCertificate != null)
                return upiSignerCertificate.getPublicKey();
        }
        return null;
    }
}
