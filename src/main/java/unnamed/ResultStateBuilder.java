/*
 * Collects the six fields of a ResultState and passes them to its constructor in build. Each
 * setter stores its argument and returns this, so calls chain; any field not set keeps its
 * default.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Builds a {@link ResultState}. */
public final class ResultStateBuilder {
    public int kind = 1;
    private Object values = Collections.emptyList();
    private AidList names = AidList.of(new Object[0]);
    private Set removedKeys = Collections.emptySet();
    private int count;
    private boolean exhausted;

    public ResultStateBuilder setValues(Object values) {
        this.values = values;
        return this;
    }

    public ResultStateBuilder setNames(AidList names) {
        this.names = names;
        return this;
    }

    public ResultStateBuilder setRemovedKeys(Set removedKeys) {
        this.removedKeys = removedKeys;
        return this;
    }

    public ResultStateBuilder setKind(int kind) {
        this.kind = kind;
        return this;
    }

    public ResultStateBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ResultStateBuilder setExhausted(boolean exhausted) {
        this.exhausted = exhausted;
        return this;
    }

    public ResultState build() {
        // build reads the fields as they are at each call, so one builder can build again after
        // more setters, and states built earlier keep what they got.
        return new ResultState(values, names, removedKeys, kind, count, exhausted);
    }
}
