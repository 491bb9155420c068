/*
 * Marks a context as belonging to a peered fragment; it adds no overrides, so every call goes
 * straight to the wrapped host context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A peered fragment's context: the host context, wrapped so that views inflated in it know they
 * sit in a peered fragment ({@link TikTokHost}).
 */
public class PeerContextWrapper extends ContextWrapper implements TikTokHost {
    public PeerContextWrapper(Context base) {
        super(base);
    }
}
