/*
 * Converts an iterable of Owner values into a collection of string-keyed maps, one per owner. A
 * null input gives a result built from an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps loaded account owners to the identities sent to Flutter: one map per owner with its
 * email, display name, given and family name, photo url and id (kind 2).
 */
public final class IdentityFunction implements Function2 {
    private final int kind;

    public IdentityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List<Map<String, Object>> identities = new ArrayList<>();
        if (input != null) {
            // The input is cast to Iterable and each element to Owner, so any other type throws
            // ClassCastException.
            for (Object item : (Iterable<?>) input) {
                Owner owner = (Owner) item;
                // A new HashMap for each owner, so key order is not kept. Null owner fields are
                // stored as null values.
                Map<String, Object> identity = new HashMap<>();
                identity.put("email", owner.email);
                identity.put("displayName", owner.displayName);
                identity.put("givenName", owner.givenName);
                identity.put("familyName", owner.familyName);
                identity.put("photoUrl", owner.photoUrl);
                identity.put("id", owner.ownerKey);
                identities.add(identity);
            }
        }
        // The list is handed to ImmutableSetFactory.copyOf rather than returned directly.
        return ImmutableSetFactory.copyOf(identities);
    }
}
