/*
 * Holds one request's settings in final fields that the constructor sets once.
 * RequestSpecBuilder.build creates one and passes it a fresh copy of the parameter map.
 */
package unnamed;

import java.util.Map;

/** A request to send: parameters, mode, target, method, payload and flags. */
public final class RequestSpec {
    public final Map<Object, Object> params;
    public final int mode;
    public final String target;
    public final String method;
    public final Object payload;
    public final int flags;

    public RequestSpec(Map<Object, Object> params, int mode, String target, String method, Object payload, int flags) {
        // The map is stored as given. Any caller still holding it sees later changes, which is why
        // the builder passes a copy.
        this.params = params;
        this.mode = mode;
        this.target = target;
        this.method = method;
        this.payload = payload;
        this.flags = flags;
    }
}
