package unnamed;

/**
 * A fragment whose lifecycle takes {@link e} observers (such as mixins that must release what they
 * opened when the fragment is destroyed); the fragment's host drives the steps.
 */
public abstract class ev extends FragmentHost implements l {
    private final ObservedLifecycle lifecycle = new ObservedLifecycle(this);

    @Override
    public ObservedLifecycle getLifecycle() {
        return lifecycle;
    }
}
