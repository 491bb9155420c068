package unnamed;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/** The component manager of each activity: builds the activity's component on first use. */
public final class AndroidInjectorHolder implements AndroidInjector {
    private static final Map<Activity, AndroidInjectorHolder> HOLDERS = new WeakHashMap<>();

    private final Activity activity;
    private Object component;

    private AndroidInjectorHolder(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component manager, the same one on every call. */
    public static synchronized AndroidInjectorHolder injectorOf(Activity activity) {
        AndroidInjectorHolder holder = HOLDERS.get(activity);
        if (holder == null) {
            holder = new AndroidInjectorHolder(activity);
            HOLDERS.put(activity, holder);
            ActivityEntries.removeOnDestroy(HOLDERS, activity, AndroidInjectorHolder.class);
        }
        return holder;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            // The display-QR-code, referral-code, API-permissions and suggested-merchants screens have
            // components of their own.
            component = activity instanceof com.google.android.apps.nbu.paisa.user.qrcode.ui.displayqrcode.DisplayQrCodeActivity
                    ? new DisplayQrCodeComponentImpl((BaseActivity) activity)
                    : activity instanceof com.google.android.apps.nbu.paisa.user.enterreferralcode.EnterReferralCodeActivity
                    ? new EnterReferralCodeComponentImpl(activity)
                    : activity instanceof com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity
                    ? new ApiPermissionsComponentImpl(activity)
                    : SuggestedMerchantsActivityComponentImpl.ACTIVITY.equals(activity.getClass().getName())
                    ? new SuggestedMerchantsActivityComponentImpl(activity)
                    : new ActivityComponentImpl(activity);
        }
        return component;
    }
}
