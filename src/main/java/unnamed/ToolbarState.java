/*
 * Mutable description of one title toolbar state. resolveString turns a stored text resource and
 * its argument keys into the shown string by looking each key up in the pool.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Optional;

/**
 * What a title toolbar shows for one screen state. Texts are string resources whose format
 * arguments are named by keys into the screen's string pool (a Bundle); 0 for an icon or
 * background resource means the toolbar's default.
 */
public final class ToolbarState {
    public boolean compact;
    public Optional<Integer> titleRes = Optional.empty();
    public String[] titleArgs = new String[0];
    public Optional<Integer> subtitleRes = Optional.empty();
    public String[] subtitleArgs = new String[0];
    public boolean animateSubtitle;
    public int navIconRes;
    public int actionIconRes;
    public int backEnabledIconRes;
    public int backDisabledIconRes;
    public boolean backVisible;
    /**
     * The only field that starts true; every other field starts false, 0 or empty.
     */
    public boolean backEnabled = true;
    public int backgroundRes;

    /**
     * The string resource formatted with the pool's values under the argument keys. A key missing
     * from the pool fails with IllegalArgumentException.
     */
    public static String resolveString(Context context, int stringRes, String[] argKeys, Bundle stringPool) {
        Object[] args = new Object[argKeys.length];
        for (int i = 0; i < argKeys.length; i++) {
            // A null pool fails here too, but only when there is at least one key. With no keys
            // the pool is never read.
            Checks.checkArgument(stringPool != null && stringPool.containsKey(argKeys[i]),
                    "String pool lacks %s", argKeys[i]);
            args[i] = stringPool.get(argKeys[i]);
        }
        // Arguments are positional, so key i fills argument i + 1. For example, keys {"count"}
        // with count = 3 in the pool give getString(res, 3).
        return context.getString(stringRes, args);
    }
}
