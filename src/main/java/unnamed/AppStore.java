package unnamed;

/** Looks up installed apps by package name. */
public interface AppStore {
    /** The info of the app with {@code packageName}, or null when it is unknown. */
    AppInfo getApp(String packageName);
}
