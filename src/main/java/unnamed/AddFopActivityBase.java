package unnamed;

/** Base of the add-payment-method screen: the app's injected, traced activity (see {@link BaseActivity}). */
public abstract class AddFopActivityBase extends BaseActivity {
    /** The peer; throws before it is created and after the screen is destroyed. */
    public abstract Object getPeer();
}
