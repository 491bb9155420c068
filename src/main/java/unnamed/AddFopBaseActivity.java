package unnamed;

/** Base of the UPI add-payment-method screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class AddFopBaseActivity extends BaseActivity {
}
