package unnamed;

/** The biometric host contract. */
public interface BiometricHost {

}
