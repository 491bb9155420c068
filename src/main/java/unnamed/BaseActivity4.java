package unnamed;

/** Base of the NPCI consent screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class BaseActivity4 extends BaseActivity {
}
