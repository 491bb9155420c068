package unnamed;

/**
 * Fragment-hosting activity: the fragments it shows sit in its support fragment manager, and the
 * fragment base class reaches it as their host.
 */
public class PinActivity extends ap {
}
