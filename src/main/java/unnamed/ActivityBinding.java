/*
 * Plain holder of an activity and a browser package name, both null until set.
 */
package unnamed;

/** State and operations used by DelayedAction. */
public final class ActivityBinding {
    public Object activity;
    public String browserPackage;
}
