/*
 * Names the loggable UI elements; it holds only the back button constant.
 */
package unnamed;

/** The logged elements of the phone number setting screen. */
public enum ElementType {
    PHONE_NUMBER_SETTING_BACK_BUTTON,
}
