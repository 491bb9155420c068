package unnamed;

/** Host API of the CDCVM biometric plugin (isBiometricEnrolled, authenticate), wired to its Pigeon channels by CdcvmBiometricApiSetup. */
public interface CdcvmBiometricApi {
}
