package unnamed;

/** The activity that shows biometric prompts for the app. */
public interface BiometricHost {

}
