/*
 * Creates one ObservedLifecycle bound to this fragment when the fragment is constructed.
 * getLifecycle returns that same instance on every call, so observers added earlier stay
 * registered.
 */
package unnamed;

/**
 * A fragment under its short name, as a fragment manager's tag lookup returns it and as a host
 * of mixins (see {@link Fragment}). Its lifecycle takes {@link e} observers (such as mixins that
 * must release what they opened when the fragment is destroyed); the fragment's host drives the
 * steps.
 */
public class ev extends FragmentHost implements l {
    private final ObservedLifecycle lifecycle = new ObservedLifecycle(this);

    @Override
    public ObservedLifecycle getLifecycle() {
        return lifecycle;
    }
}
