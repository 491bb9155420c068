package unnamed;

/** Application context that provides the app-info service. */
public interface AppContext {
    AppInfoStore getService();
}
