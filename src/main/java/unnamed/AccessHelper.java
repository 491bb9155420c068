/*
 * Holds one checker that grants every reflective access request.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

/**
 * Tells whether reflection may access a member on a target object. Android has no module access
 * rules, so the checker allows every access.
 */
public final class AccessHelper {
    /** The checker for the running platform. */
    public static final AccessChecker CHECKER = new AccessChecker();

    /**
     * Private: only the static CHECKER is meant to be used.
     */
    private AccessHelper() {
    }

    /** Checks reflective access to a member. */
    public static class AccessChecker {
        public boolean canAccess(AccessibleObject accessibleObject, Object target) {
            // Neither the member nor the target is looked at; the answer is always true.
            return true;
        }
    }
}
