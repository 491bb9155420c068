/*
 * Drives the subscription screen from its BaseActivity. It keeps the params and the subscription
 * being shown, holds the page fragment and tag to display, and ends the screen with a result.
 * setTitles is where the page gets placed, so fragment and fragmentTag must be set before it is
 * called. handleBackPressed routes through finishWith, which sets the result and finishes in one
 * step.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.user.R;
import com.google.android.apps.nbu.paisa.user.billpay.ui.SubscriptionActivity;

/**
 * The logic of the subscription screen: its params (the {@code subscription_param} extra), the
 * subscription shown, and the page that creates or activates it, which it puts in the screen's
 * container under its tag when the screen's titles are set (the last step of its creation). The
 * page's answer, confirmation or cancellation is the screen's result.
 */
public final class SubscriptionActivityPeer {
    public final BaseActivity activity;
    public final Object extensionRegistry;
    /** The screen itself. */
    public SubscriptionActivity subscriptionActivity;
    public boolean created;
    public SubscriptionActivityParams params;
    public String title;
    public SubscriptionInfo subscriptionInfo;
    public final FragmentManagerRef createFragmentRef;
    public final FragmentManagerRef activateFragmentRef;
    public Fragment fragment;
    public String fragmentTag;

    public SubscriptionActivityPeer(BaseActivity activity, Object extensionRegistry) {
        this.activity = activity;
        this.extensionRegistry = extensionRegistry;
        // Built in the constructor, so the activity's fragment manager must already be available
        // when the peer is made.
        this.createFragmentRef = new FragmentManagerRef(activity.getSupportFragmentManager());
        // Both refs are the same object, so create and activate pages go through one fragment
        // manager.
        this.activateFragmentRef = createFragmentRef;
    }

    /** The activation page for {@code activateParams}. */
    public Fragment createActivateFragment(ActivateParams activateParams) {
        Bundle arguments = new Bundle();
        // The page reads these arguments back through SubscriptionPageFragment.params under the
        // same key.
        ProtoBundles.put(arguments, SubscriptionPageFragment.PARAMS_KEY, activateParams);
        Fragment page = ActivateSubscriptionFragments.create();
        // Arguments are attached before the page is returned, so they are in place before it is
        // ever added to a manager.
        page.setArguments(arguments);
        return page;
    }

    /** Shows the titles, and the page in the screen's container unless it is there already. */
    public void setTitles(String title, String subtitle) {
        activity.setTitle(title);
        // getActionBar returns null when the window has no action bar. In that case the subtitle
        // is dropped and only the title shows.
        if (activity.getActionBar() != null) {
            activity.getActionBar().setSubtitle(subtitle);
        }
        FragmentManager manager = createFragmentRef.manager;
        // The transaction runs only when a page is set and no fragment with fragmentTag is found
        // yet, so repeated setTitles calls add the page at most once.
        if (fragment != null && manager.findFragmentByTag(fragmentTag) == null) {
            manager.beginTransaction().b(R.id.subscription_container, fragment, fragmentTag).b();
        }
    }

    /** Back leaves the subscription unchanged: the screen closes, cancelled. */
    public void handleBackPressed() {
        finishWith(android.app.Activity.RESULT_CANCELED, null);
    }

    public void finishWith(int resultCode, Intent data) {
        // The result must be set before finish, because finish is when it is sent back to the
        // caller.
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
