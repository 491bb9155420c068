/*
 * Creates a new peer on each build call from the module's view and attributes.
 */
package unnamed;

/** The component of one language selector view: builds its peer from the view's module. */
public final class LanguageSelectorViewComponent {
    private final ViewPeerModule module;

    public LanguageSelectorViewComponent(ViewPeerModule module) {
        this.module = module;
    }

    public LanguageSelectorViewPeer build() {
        return new LanguageSelectorViewPeer(module.view, module.attributes);
    }
}
