/*
 * A view event carrying the package name of the share target the user picked.
 */
package unnamed;

/** The user picked the app to share to. */
public final class ShareTargetEvent extends ViewEvent {
    public final String packageName;

    public ShareTargetEvent(String packageName) {
        this.packageName = packageName;
    }
}
