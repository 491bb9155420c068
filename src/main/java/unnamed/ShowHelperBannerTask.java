/*
 * A Runnable that posts the change of visibility to the view's queue, so it can be run from any
 * thread while the view itself is changed on its UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/** Shows a scratch card's helper banner, from the delay's thread on the view's thread. */
public class ShowHelperBannerTask implements Runnable {
    private final TextView view;

    public ShowHelperBannerTask(TextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.post(() -> view.setVisibility(View.VISIBLE));
    }
}
