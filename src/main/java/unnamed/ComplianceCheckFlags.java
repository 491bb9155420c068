/*
 * Builds one FlagCache over the compliance config and exposes its slot array directly, so readers
 * can look flags up by index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ComplianceCheckFlags {
    public static final FlagCache complianceCheckCache = new FlagCache(GmsComplianceConfig.complianceConfig,
            6);
    public static final AtomicReferenceArray complianceCheckSlots = complianceCheckCache.slots;
}
