/*
 * Two display choices; EMBEDDED comes first, so its ordinal is 0 and the ordinal of POPUP is 1.
 */
package unnamed;

/** How a survey prompt is shown: embedded in the app's layout or as a popup. */
public enum PopupMode {
    EMBEDDED,
    POPUP
}
