// Stand-in for the UPI key-list signer, an outside party's server (not its code): it signs key lists
// and server bundles with its key (signer-upi.key, signer-erupee.key beside this file), whose
// certificates (signer-upi.crt, signer-erupee.crt) the PIN component checks them with, and opens
// what the component sends under its certificate. Its keys were made for this host.
package signer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

public final class SignerStandIn {
    private SignerStandIn() {}

    /** The signing key of the service type ("ERUPEE", else UPI). */
    public static PrivateKey privateKey(String serviceType) throws Exception {
        String name = serviceType.equals("ERUPEE") ? "signer-erupee.key" : "signer-upi.key";
        try (InputStream in = SignerStandIn.class.getClassLoader().getResourceAsStream(name)) {
            String pem = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
            pem = pem.substring(pem.indexOf("-----BEGIN")).replaceAll("-----[A-Z ]+-----", "");
            return KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(pem)));
        }
    }

    /** SHA512withRSA/PSS of the text by the service type's key, Base64 without wraps. */
    public static String sign(String serviceType, String text) throws Exception {
        Signature signature = Signature.getInstance("SHA512withRSA/PSS");
        signature.initSign(privateKey(serviceType));
        signature.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    /** A key list holding the bank's key under code "NPCI", signed. */
    public static String keyList(String serviceType, PublicKey bankKey) throws Exception {
        String value = Base64.getEncoder().encodeToString(bankKey.getEncoded());
        return "<keyList><key code=\"NPCI\" owner=\"NPCI\" ki=\"20240101\"><keyValue>" + value
                + "</keyValue></key><keyListSignature code=\"NPCI\" owner=\"NPCI\" type=\"RSA\">"
                + "<signatureValue>" + sign(serviceType, value) + "</signatureValue>"
                + "</keyListSignature></keyList>";
    }
}
