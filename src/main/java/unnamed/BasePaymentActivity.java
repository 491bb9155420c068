package unnamed;

/** Base of the payment screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class BasePaymentActivity extends BaseActivity {
}
