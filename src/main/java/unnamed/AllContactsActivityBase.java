package unnamed;

/** The generated base of the all-contacts screen: an injected, traced activity ({@link BaseActivity}). */
public abstract class AllContactsActivityBase extends BaseActivity {
}
