package unnamed;

/**
 * The base of the app's injected, traced activities (payment, QR code, settings and microapp
 * screens): a fragment-hosting activity whose subclasses route lifecycle calls through their
 * peers.
 */
public abstract class BaseActivity extends ap {
}
