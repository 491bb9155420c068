/*
 * Boxes version codes into Integer values and unmodifiable lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Version code values of the package version table: one code, or a list of codes. */
public final class VersionCodes {
    private VersionCodes() {}

    public static Integer code(int versionCode) {
        return versionCode;
    }

    /** An immutable list of the codes, in order; empty when none are given. */
    public static List<Integer> codes(int... versionCodes) {
        // The list is private to this call, so the wrapper is the only way to reach it; codes(3,
        // 3, 1) gives [3, 3, 1], keeping repeats and order.
        List<Integer> list = new ArrayList<>(versionCodes.length);
        for (int code : versionCodes) {
            list.add(code);
        }
        return Collections.unmodifiableList(list);
    }
}
