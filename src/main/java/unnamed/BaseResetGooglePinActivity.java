package unnamed;

/** Base of the reset-Google-PIN screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class BaseResetGooglePinActivity extends BaseActivity {
}
