/*
 * Final holder that passes one FragmentManager reference along; the manager itself stays mutable
 * and shared.
 */
package unnamed;

/** The fragment manager a screen's page is shown in. */
public final class FragmentManagerRef {
    public final FragmentManager manager;

    public FragmentManagerRef(FragmentManager manager) {
        this.manager = manager;
    }
}
