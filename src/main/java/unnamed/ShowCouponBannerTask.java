/*
 * A subclass of ShowHelperBannerTask that adds nothing; running it makes the given view visible on
 * the view's thread.
 */
package unnamed;

import android.widget.TextView;

/** Shows a coupon card's helper banner (its fixed text is set before the delay). */
public final class ShowCouponBannerTask extends ShowHelperBannerTask {
    public ShowCouponBannerTask(TextView view) {
        super(view);
    }
}
