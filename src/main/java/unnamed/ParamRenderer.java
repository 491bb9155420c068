/*
 * Renders one query value in one of three ways chosen by kind: a map value as text, the key itself
 * as a literal, or a list joined with commas.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Map;

final class ParamRenderer implements ParamFormatter {
    private final int kind;
    final Object key;   //paramName

    public ParamRenderer(Object paramName, int i) {
        this.kind = i;
        this.key = paramName;
    }

    @Override
    public final String format(Map params) {
        String str = null;
        switch (this.kind) {
            // A Boolean becomes "1" or "0" and anything else goes through String.valueOf, so a
            // long of 1500 gives "1500"; a missing key gives null.
            case 0:
                Object obj = this.key;
                if (params.containsKey(obj)) {
                    if (params.get(obj) instanceof Boolean) {
                        if (true != ((Boolean) params.get(obj)).booleanValue()) {
                            str = "0";
                            break;
                        } else {
                            str = "1";
                            break;
                        }
                    } else {
                        str = String.valueOf(params.get(obj));
                        break;
                    }
                }
                break;
            case 1:
                // The key itself is the value, such as a fixed string that appears in every query.
                str = (String) this.key;
                break;
            default:
                Object obj2 = params.get(this.key);
                Iterable iterable = null;
                // An array must hold Numbers to pass the cast; Integer[]{10, 20, 110, 220} joins
                // to "10,20,110,220". Any other type, or no value at all, yields null.
                if (obj2 instanceof Object[]) {
                    iterable = Arrays.asList((Number[]) obj2);
                } else if (obj2 instanceof Iterable) {
                    iterable = (Iterable) obj2;
                }
                if (iterable != null) {
                    str = TextUtils.join(",", iterable);
                    break;
                }
        }
        return str;
    }
}
