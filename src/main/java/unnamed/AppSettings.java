package unnamed;

/** Application settings of the notification library, as bound by the app. */
public interface AppSettings {
}
