/*
 * Builds a one-entry immutable map under the key canRemove, false unless set.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Builds the setting of whether an item can be removed. */
public final class CanRemoveBuilder {
    private boolean canRemove;

    public CanRemoveBuilder setCanRemove(boolean canRemove) {
        this.canRemove = canRemove;
        return this;
    }

    public Map<String, Object> build() {
        return Collections.singletonMap("canRemove", canRemove);
    }
}
