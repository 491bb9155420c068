/*
 * Shared instance that answers one context-dependent compliance flag through the slot cache in
 * ComplianceCheckFlags.
 */
package unnamed;

import android.content.Context;

public final class ComplianceCheckFeature implements FlagsProvider {
    public static final ComplianceCheckFeature instance = new ComplianceCheckFeature();
    public final ComplianceCheckFlags flags = new ComplianceCheckFlags();

    public static boolean isComplianceCheckEnabled(Context context) {
        ComplianceCheckFlags complianceCheckFlags = instance.flags;
        // Reads slot 2 without locking first; only an empty slot goes through getOrCreateFlag,
        // which gets the same index 2 and false as the default.
        Object cached = ComplianceCheckFlags.complianceCheckSlots.get(2);
        return ((BooleanFlag) (cached == null
                ? ComplianceCheckFlags.complianceCheckCache.getOrCreateFlag(2, "45812231", false)
                : cached)).isEnabled(context);
    }

    @Override
    public final Object getFlags() {
        return flags;
    }
}
