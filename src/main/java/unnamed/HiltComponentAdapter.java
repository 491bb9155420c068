/*
 * Only wraps the component given at construction in a final field, for handing it on.
 */
package unnamed;

/** The application's Hilt component, given as the creation extras of its module's slot. */
public final class HiltComponentAdapter {
    public final UpiChannelHandler component;

    public HiltComponentAdapter(UpiChannelHandler component) {
        this.component = component;
    }
}
