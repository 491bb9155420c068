package unnamed;

/** Uploads an account's settings to the app's server. */
public interface SettingsUploader {
    /** Sets the account's language; the future completes when the server has it. */
    ogb<?> uploadLocale(UserLocale locale);
}
