package unnamed;

/**
 * The registration of the app's accounts for push messages with the notification backend.
 */
public interface PushRegistration {
    /** Sends the app's current locale with the registration; completes when it is stored. */
    nyj updateLocale();

    /** Loads (and refreshes) the registration of the stored accounts; completes when done. */
    Future2 load();
}
