/*
 * A plain holder with public mutable fields: nothing here finds, checks or caches the views, so
 * each field stays null until its user assigns it after inflating the header, and reads of it
 * afterwards see whatever was assigned last.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.material.accountswitcher.ExpanderView;

/** The views of a selected-account header, found once in its inflated layout. */
public final class HeaderViews {
    public View contentArea;
    public View avatarBackground;
    public ImageView avatarImage;
    public ExpanderView expander;
    public View infoContainer;
    public View topRow;
    public ImageView topRowImage;
    public View bottomRow;
    public ImageView bottomRowImage;
    public View customImagesContainer;
    public ImageView bottomIcon;
    public View textContainer;
    public View topImageBackground;
    public View bottomImageBackground;
}
