/*
 * Single-method contract that turns a context and a UpiCallback into an AutocompleteSession.
 */
package unnamed;

import android.content.Context;

/**
 * Opens autocomplete sessions for a screen; the people-autocomplete service ({@link
 * AutocompleteService}) is one.
 */
public interface AutocompleteSessionDelegate {
    AutocompleteSession createSession(Context context, UpiCallback callback);
}
