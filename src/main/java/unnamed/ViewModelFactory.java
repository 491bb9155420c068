package unnamed;

/** State and operations used by ComponentActivityBase, ComponentAppCompatBase, ComponentAppCompatBaseTwo, ComponentFragmentBase. */
public final class ViewModelFactory {

}
