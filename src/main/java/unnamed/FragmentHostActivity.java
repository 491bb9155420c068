/*
 * Reaches an activity's fragments through its FragmentRegistry.
 */
package unnamed;

/** An activity whose fragments are kept in a {@link FragmentRegistry}. */
public interface FragmentHostActivity {
    FragmentRegistry getSupportFragmentManager();
}
