/*
 * Decorates text, focus and touch listeners: each returned listener opens a trace section with the
 * given name, forwards the callback unchanged to the wrapped listener, and closes the section when
 * the callback returns or throws.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

/** Wraps UI listeners so each callback runs in a trace section named for it. */
public final class UiListenerWrapper {
    /**
     * Each of the three text callbacks gets its own section, and all of them share the same name.
     */
    public TextWatcher wrap(TextWatcher watcher, String name) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Try-with-resources closes the section even if the watcher throws, so an
                // exception does not leave it open.
                try (TraceSection section = Tracing.beginSection(name)) {
                    watcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try (TraceSection section = Tracing.beginSection(name)) {
                    watcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try (TraceSection section = Tracing.beginSection(name)) {
                    watcher.afterTextChanged(s);
                }
            }
        };
    }

    public View.OnFocusChangeListener wrap(View.OnFocusChangeListener listener, String name) {
        return (view, hasFocus) -> {
            try (TraceSection section = Tracing.beginSection(name)) {
                listener.onFocusChange(view, hasFocus);
            }
        };
    }

    public View.OnTouchListener wrap(View.OnTouchListener listener, String name) {
        return (view, event) -> {
            try (TraceSection section = Tracing.beginSection(name)) {
                // The wrapped listener's result is returned as is, so tracing does not change
                // whether the touch is consumed.
                return listener.onTouch(view, event);
            }
        };
    }
}
