/*
 * Callback for a future that applies a language. On success it recreates the mixin's current
 * activity so its screen reloads in the new language, and on failure it logs the throwable through
 * the mixin's shared logger.
 */
package unnamed;

import android.app.Activity;

import com.google.android.apps.nbu.paisa.user.common.localization.CustomLocaleManagerMixin;

/**
 * Hears the outcome of applying a language: the screen is recreated in the new language, or the
 * failure is logged.
 */
public final class LocaleLifecycleObserver implements FutureCallback<Object> {
    private final CustomLocaleManagerMixin mixin;

    public LocaleLifecycleObserver(CustomLocaleManagerMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public void onSuccess(Object locale) {
        // The delivered value is ignored, and when the mixin has no activity at this moment
        // nothing is recreated.
        Activity activity = mixin.activity.getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        CustomLocaleManagerMixin.logger.error("Failed to apply the locale", t);
    }
}
