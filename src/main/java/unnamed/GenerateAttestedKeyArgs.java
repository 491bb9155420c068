package unnamed;

/** The arguments of a request to generate an attested key in the key store. */
public final class GenerateAttestedKeyArgs {
    public String alias;
    public Long ttlInSeconds;
    public byte[] nonce;
    public Long encryptionTimeoutInSeconds;
    public Boolean isUserAuthenticationRequired;
    public Boolean isAttestationRequired;
    public Boolean requiresBiometricOnly;
}
