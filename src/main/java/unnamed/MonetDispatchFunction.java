/*
 * Applies one of many small conversions, chosen by the variant given to the constructor, so one
 * class serves as many distinct functions. Lower variants unwrap pay service parcelables into
 * responses, booleans or nullable answers, build a settings request and an explicit activity
 * intent, and map returned passes to MonetPass values. The last six variants take a Context and
 * return a package name, most resolving it once and caching it in a static field. An input of the
 * wrong type for the variant throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.pay.ProtoSafeParcelable;

import java.util.HashSet;
import java.util.List;

import org.chromium.net.CronetEngine;
import org.chromium.net.ExperimentalCronetEngine;

public final class MonetDispatchFunction implements Function2 {
    /**
     * Selects the branch in apply; any value above 19 falls to the default branch.
     */
    private final int variant;

    public MonetDispatchFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0: {
                ProtoSafeParcelable parcelable = (ProtoSafeParcelable) obj;
                Logger2 logger = MonetApiConstants.logger;
                // The parcelable is unwrapped with MfcCardResponse.DEFAULT given as the fallback.
                return (MfcCardResponse) NullSafe.unwrapNullable(parcelable, MfcCardResponse.DEFAULT);
            }
            case 1: {
                Void unused = (Void) obj;
                Logger2 logger = MonetApiConstants.logger;
                PayRequestBuilder builder = new GetSettingsRequestBuilder();
                // The settings request asks for defaults to be included before it is built.
                builder.includeDefaults();
                return builder.build();
            }
            case 2: {
                Void unused = (Void) obj;
                Logger2 logger = MonetApiConstants.logger;
                // An explicit intent for a fixed activity, carrying origin 1 and a flag to return
                // when complete.
                return new Intent("com.google.android.gms.pay.pass.valuable.view.mutate.enter.VIEW_VALUABLE_UCP_NOTICE_ACKNOWLEDGEMENT").setClassName("com.google.android.gms", "com.google.android.gms.pay.main.PayActivity").putExtra("USER_CREATED_PASS_ORIGIN", 1).putExtra("UCP_RETURN_WHEN_COMPLETE", true);
            }
            case 3:
                return ((TokenResult) obj).result;
            case 4: {
                ProtoSafeParcelable parcelable = (ProtoSafeParcelable) obj;
                Logger2 logger = MonetApiConstants.logger;
                boolean enabled = false;
                // A null payload is logged and answered as false instead of failing.
                if (parcelable == null) {
                    ((LogRecord) ((LogRecord) MonetApiConstants.logger.warning()).withSite("com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "isWalletContextualSurfacingEnabledFromParcelable", 499, "MonetApi.java")).log("Got a null payload for getSettings.");
                } else {
                    int state = Format.stateNumber(((WalletSettings) NullSafe.unwrap(parcelable, WalletSettings.DEFAULT)).contextualSurfacing);
                    // Only state 4 counts as enabled; every other state, 0 included, gives false.
                    enabled = state != 0 && state == 4;
                }
                return Boolean.valueOf(enabled);
            }
            case 5: {
                ProtoSafeParcelable parcelable = (ProtoSafeParcelable) obj;
                Logger2 logger = MonetApiConstants.logger;
                // A null parcelable yields null, the same as a state with no answer.
                if (parcelable != null) {
                    WalletSettings settings = (WalletSettings) NullSafe.unwrap(parcelable, WalletSettings.DEFAULT);
                    int state = Format.stateNumber(settings.noticeState);
                    // State 0 is treated as 1, which then ends in the null answer.
                    if (state == 0) {
                        state = 1;
                    }
                    // Works on state minus 2: state 4 gives true and state 5 gives false. For
                    // example, state 5 makes offset 3 and returns false.
                    int offset = state - 2;
                    if (offset != 2) {
                        if (offset == 3) {
                            return false;
                        }
                        // Any other state has no answer.
                        return null;
                    }
                    return true;
                }
                return null;
            }
            case 6: {
                AddressResult addressResult = (AddressResult) obj;
                Logger2 logger = MonetApiConstants.logger;
                // Null passes give an empty list after a warning, rather than an error.
                if (addressResult.passes == null) {
                    ((LogRecord) ((LogRecord) MonetApiConstants.logger.warning()).withSite("com/google/nbu/paisa/flutter/plugins/monet/MonetApi", "getPasses", 616, "MonetApi.java")).log("Got null passes from Google Pay.");
                    return ComponentList.EMPTY;
                }
                PairListBuilder pairListBuilder = new PairListBuilder(4);
                PassInfo[] passes = addressResult.passes;
                int length = passes.length;
                int i = 0;
                // Each pass becomes a MonetPass in array order. A null id, issuer or name makes
                // its setter throw IllegalStateException, which fails the whole conversion.
                while (i < length) {
                    PassInfo passInfo = passes[i];
                    String passId = passInfo.passId;
                    String issuerName = passInfo.issuerName;
                    String passName = passInfo.passName;
                    MonetPass monetPass = new MonetPass(0);
                    monetPass.setPassId(passId);
                    monetPass.setIssuerName(issuerName);
                    monetPass.setPassName(passName);
                    pairListBuilder.add(monetPass);
                    i++;
                }
                return pairListBuilder.build();
            }
            case 7: {
                ProtoSafeParcelable parcelable = (ProtoSafeParcelable) obj;
                Logger2 logger = MonetApiConstants.logger;
                return (PayResponse) NullSafe.unwrapNullable(parcelable, PayResponse.DEFAULT);
            }
            case 8:
                // Only narrows the engine's static type; the same object is returned.
                return (ExperimentalCronetEngine) (CronetEngine) obj;
            case 9: {
                Void unused = (Void) obj;
                // Completion of a Void step is reported as true.
                return true;
            }
            case 10:
                return ((StatusResult) obj).response;
            case 11: {
                ApiUnavailableSignal apiUnavailableSignal = (ApiUnavailableSignal) obj;
                // An unavailable API signal is answered as false.
                return false;
            }
            case 12:
                return ((WrappedResult) obj).value;
            case 13:
                // Copies the list into a HashSet, dropping duplicates and order.
                return new HashSet((List) obj);
            case 14: {
                Context context = (Context) obj;
                String packageName = ConnectionsFlagsConfig.cachedPackageName;
                // Double-checked caching: the field is read again inside the class lock, so only
                // the caller that still finds it null resolves the name. If resolve returns null,
                // later calls try again.
                if (packageName == null) {
                    synchronized (ConnectionsFlagsConfig.class) {
                        packageName = ConnectionsFlagsConfig.cachedPackageName;
                        if (packageName == null) {
                            packageName = ConfigPackageResolver.resolve(context, "com.google.android.libraries.social.connections");
                            ConnectionsFlagsConfig.cachedPackageName = packageName;
                        }
                    }
                }
                return packageName;
            }
            case 15:
                return FlagFactory.create((Context) obj);
            case 16: {
                Context context = (Context) obj;
                // The context is unused; this variant always returns the same package name.
                PhenotypeConfig phenotypeConfig = FidoPhenotype.fidoConfig;
                return "com.google.android.gms.fido";
            }
            case 17: {
                Context context = (Context) obj;
                String complianceId = GmsComplianceConfig.cachedComplianceId;
                // Same lock-and-recheck caching as variant 14, in its own static field.
                if (complianceId == null) {
                    synchronized (GmsComplianceConfig.class) {
                        complianceId = GmsComplianceConfig.cachedComplianceId;
                        if (complianceId == null) {
                            complianceId = ConfigPackageResolver.resolve(context, "com.google.android.gms.gmscompliance_client");
                            GmsComplianceConfig.cachedComplianceId = complianceId;
                        }
                    }
                }
                return complianceId;
            }
            case 18: {
                Context context = (Context) obj;
                String packageName = MdiSyncConfig.cachedPackageName;
                // Same lock-and-recheck caching as variant 14.
                if (packageName == null) {
                    synchronized (MdiSyncConfig.class) {
                        packageName = MdiSyncConfig.cachedPackageName;
                        if (packageName == null) {
                            packageName = ConfigPackageResolver.resolve(context, "com.google.android.libraries.mdi.sync");
                            MdiSyncConfig.cachedPackageName = packageName;
                        }
                    }
                }
                return packageName;
            }
            case 19: {
                Context context = (Context) obj;
                String packageName = PopulousConfig.cachedPackageName;
                // Same lock-and-recheck caching as variant 14.
                if (packageName == null) {
                    synchronized (PopulousConfig.class) {
                        packageName = PopulousConfig.cachedPackageName;
                        if (packageName == null) {
                            packageName = ConfigPackageResolver.resolve(context, "com.google.android.libraries.social.populous");
                            PopulousConfig.cachedPackageName = packageName;
                        }
                    }
                }
                return packageName;
            }
            default: {
                Context context = (Context) obj;
                String packageName = PrivacyTokenConfig.cachedPackageName;
                // Covers every variant above 19, with the same lock-and-recheck caching.
                if (packageName == null) {
                    synchronized (PrivacyTokenConfig.class) {
                        packageName = PrivacyTokenConfig.cachedPackageName;
                        if (packageName == null) {
                            packageName = ConfigPackageResolver.resolve(context, "com.google.privacy.ptoken.ondevice");
                            PrivacyTokenConfig.cachedPackageName = packageName;
                        }
                    }
                }
                return packageName;
            }
        }
    }
}
