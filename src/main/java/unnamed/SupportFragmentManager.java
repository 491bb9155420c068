package unnamed;

/**
 * The fragment manager an activity hands out through getSupportFragmentManager: the top of the
 * fragment tree, with no parent fragment.
 */
public class SupportFragmentManager extends FragmentManager {
    public SupportFragmentManager() {
    }

    public SupportFragmentManager(ap host) {
        this.host = host;
    }
}
