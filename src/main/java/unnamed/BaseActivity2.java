package unnamed;

/** Base of the web payment screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class BaseActivity2 extends BaseActivity {
}
