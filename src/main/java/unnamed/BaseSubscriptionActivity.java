package unnamed;

/** Base of the subscription screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class BaseSubscriptionActivity extends BaseActivity {
}
