/*
 * Identifies an autocomplete request by its source id list and an enabled flag; two keys with
 * equal lists and the same flag are equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class AutocompleteKey {
    private final iup sourceIds;
    private final boolean enabled;

    public AutocompleteKey(List sourceIds, boolean enabled) {
        this.sourceIds = iup.o(sourceIds);
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutocompleteKey)) {
            return false;
        }
        AutocompleteKey autocompleteKey = (AutocompleteKey) obj;
        if (!(this.enabled == autocompleteKey.enabled && ObjectUtils.equal(this.sourceIds, autocompleteKey.sourceIds))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys always hash alike.
        return Arrays.hashCode(new Object[]{this.sourceIds, Boolean.valueOf(this.enabled)});
    }
}
