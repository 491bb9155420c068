package unnamed;

/** The generated base of the offers screen: an injected, traced activity ({@link BaseActivity}). */
public abstract class OfferBaseActivity extends BaseActivity {
}
