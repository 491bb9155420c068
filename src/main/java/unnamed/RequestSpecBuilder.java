/*
 * Gathers request settings through chained setters and public fields, then build() turns them into
 * a RequestSpec. The builder stays usable afterwards, and later changes never reach specs it
 * already built.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds a {@link RequestSpec}; parameters added later replace earlier ones with the same key. */
public final class RequestSpecBuilder {
    /**
     * Insertion-ordered, so a replaced key keeps its first position while its value changes.
     */
    private final Map<Object, Object> params = new LinkedHashMap<>();
    public int mode;
    private String target;
    private String method;
    public Object payload;
    public int flags;

    @SuppressWarnings("unchecked")
    public RequestSpecBuilder addParams(Map params) {
        // A null map is skipped instead of failing in putAll.
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public RequestSpecBuilder setTarget(String target) {
        this.target = target;
        return this;
    }

    public RequestSpecBuilder setMethod(String method) {
        this.method = method;
        return this;
    }

    public RequestSpec build() {
        // The copy keeps a second build() after more addParams calls from altering the params of
        // the first spec.
        return new RequestSpec(new LinkedHashMap<>(params), mode, target, method, payload, flags);
    }
}
