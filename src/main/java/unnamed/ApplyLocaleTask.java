/*
 * Applied to the list of offered language tags. It checks membership at once, then queues the
 * writes on the background executor. It returns a settable future that the queued task completes
 * with the locale.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.common.localization.CustomLocaleManagerMixin;

import java.util.List;
import java.util.concurrent.Future;
import java.util.function.Function;

/**
 * Applies a language once the offered languages are loaded: a language the app does not offer is
 * refused; otherwise, on the mixin's background executor, both locale stores keep its tag and the
 * process switches to it. The future gives the applied locale.
 */
public final class ApplyLocaleTask implements Function<Object, Future> {
    private final CustomLocaleManagerMixin mixin;
    private final AppLocale locale;

    public ApplyLocaleTask(CustomLocaleManagerMixin mixin, AppLocale locale) {
        this.mixin = mixin;
        this.locale = locale;
    }

    @Override
    public Future apply(Object offered) {
        // The check compares tag strings, so "hi-IN" must appear exactly as written; a mismatch
        // throws from apply itself, before any background work is queued.
        if (!((List<?>) offered).contains(locale.id())) {
            throw new IllegalArgumentException("Unsupported locale: " + locale.id());
        }
        ExecutorHelper.Settable applied = new ExecutorHelper.Settable();
        // The steps run in order in one task: both stores are written and the live locale is
        // changed before the future is set, so the future completes only after all three.
        mixin.backgroundExecutor.execute(() -> {
            mixin.primaryLocaleStore.write(locale.id());
            mixin.secondaryLocaleStore.write(locale.id());
            mixin.localeStore.set(locale);
            applied.set(locale);
        });
        return applied;
    }
}
