/*
 * Plain constants without numbers; when logged, each prints its name.
 */
package unnamed;

/** The logged click events of the settings screen's profile row. */
public enum ClickEvents {
    EDIT_PROFILE,
    COPY_VPA,
}
