/*
 * Holds the dependencies of the PromoManager that picks a growth-kit promotion: a
 * PredicateEvaluator for conditions, the nhs targeting rules and UI types, a PromoDispatcher, a
 * GnpConfig, a GrowthKitLogger, a Preconditions4, a Context and many qzq, qzz and ContextHolder2
 * values. The constructor only stores each argument in its matching public final field, with no
 * checks, so a null argument stays null until something reads it. SHARED_STATE is one static
 * object, so locking on it serializes work across every instance rather than per instance.
 */
package unnamed;

import android.content.Context;

/** Decides which growth-kit promotion to show from conditions, targeting rules and UI types. */
public final class PromoManagerImpl implements PromoManager {
    /** Lock object shared by all instances. */
    public static final Object SHARED_STATE = new Object();

    public final ContextHolder2 holder210;
    public final qzq lazy213;
    public final qzq lazy214;
    public final ContextHolder2 holder215;
    public final ContextHolder2 holder216;
    public final PredicateEvaluator predicateEvaluator;
    public final nhs targetingRules;
    public final qzq lazy233;
    public final PromoDispatcher promoDispatcher;
    public final nhs uiTypes;
    public final qzz provider;
    public final qzq lazy239;
    public final qzq lazy218;
    public final qzq lazy242;
    public final GnpConfig gnpConfig;
    public final GrowthKitLogger logger;
    public final qzq lazy243;
    public final qzq lazy130;
    public final ContextHolder2 holder15;
    public final qzq lazy244;
    public final qzq lazy245;
    public final qzq lazy246;
    public final qzq lazy247;
    public final qzq lazy248;
    public final Preconditions4 preconditions;
    public final qzq lazy254;
    public final qzq lazy255;
    public final Context context;

    /**
     * The parameters follow the field order; several qzq and ContextHolder2 arguments, and the two
     * nhs ones, sit side by side, so swapping two of the same type still compiles and nothing here
     * would notice.
     */
    public PromoManagerImpl(ContextHolder2 holder210, qzq lazy213, qzq lazy214, ContextHolder2 holder215, ContextHolder2 holder216, PredicateEvaluator predicateEvaluator, nhs targetingRules, qzq lazy233, PromoDispatcher promoDispatcher, nhs uiTypes, qzz provider, qzq lazy239, qzq lazy218, qzq lazy242, GnpConfig gnpConfig, GrowthKitLogger logger, qzq lazy243, qzq lazy130, ContextHolder2 holder15, qzq lazy244, qzq lazy245, qzq lazy246, qzq lazy247, qzq lazy248, Preconditions4 preconditions, qzq lazy254, qzq lazy255, Context context) {
        this.holder210 = holder210;
        this.lazy213 = lazy213;
        this.lazy214 = lazy214;
        this.holder215 = holder215;
        this.holder216 = holder216;
        this.predicateEvaluator = predicateEvaluator;
        this.targetingRules = targetingRules;
        this.lazy233 = lazy233;
        this.promoDispatcher = promoDispatcher;
        this.uiTypes = uiTypes;
        this.provider = provider;
        this.lazy239 = lazy239;
        this.lazy218 = lazy218;
        this.lazy242 = lazy242;
        this.gnpConfig = gnpConfig;
        this.logger = logger;
        this.lazy243 = lazy243;
        this.lazy130 = lazy130;
        this.holder15 = holder15;
        this.lazy244 = lazy244;
        this.lazy245 = lazy245;
        this.lazy246 = lazy246;
        this.lazy247 = lazy247;
        this.lazy248 = lazy248;
        this.preconditions = preconditions;
        this.lazy254 = lazy254;
        this.lazy255 = lazy255;
        this.context = context;
    }
}
