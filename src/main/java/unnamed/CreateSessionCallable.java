/*
 * Defers creation of an autocomplete session: when called, it asks the mixin's session delegate
 * for a session on the mixin's context, wrapping the request's listener in a UpiCallback so
 * session results reach that listener.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.populous.autocompletesession.AutocompleteSessionWrapperFactoryMixin;

import java.util.concurrent.Callable;

/** Opens the session a request asks for, through the mixin's delegate, for its context. */
public final class CreateSessionCallable implements Callable<AutocompleteSession> {
    private final AutocompleteSessionWrapperFactoryMixin mixin;
    private final AutocompleteSessionRequest request;

    public CreateSessionCallable(AutocompleteSessionWrapperFactoryMixin mixin, AutocompleteSessionRequest request) {
        this.mixin = mixin;
        this.request = request;
    }

    @Override
    public AutocompleteSession call() {
        return mixin.sessionDelegate.createSession(mixin.context, new UpiCallback(request.listener));
    }
}
