/*
 * One accessor through which the view gets its peer from the component.
 */
package unnamed;

/** What a component gives an {@code AppPickerView}: its peer. */
public interface AppPickerViewEntryPoint {
    AppPickerViewPeer appPickerViewPeer();
}
