/*
 * Decides whether a VerdictResponse passes. It first gates on the calling app found in the
 * response, then parses the payload as a VerdictRecord. It checks the record's issue and expiry
 * times against VerdictChecker.config and matches its device info and policy version against the
 * provider's context. The outcome goes into a ResultBuilder as success or a numbered failure. The
 * boolean returned is whether the result's status is present.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class VerdictPredicate implements VerdictTest {
    /**
     * Supplies the clock, local identity and version counter that the record is compared against;
     * get is called only after the gate passes.
     */
    public final VerdictProvider provider;

    public VerdictPredicate(VerdictProvider provider) {
        this.provider = provider;
    }

    @Override
    public final boolean test(Object input) {
        VerdictResponse verdictResponse = (VerdictResponse) input;
        VerdictConfig config = VerdictChecker.config;
        CallingApp callingApp = CallingAppExtractor.extract(verdictResponse);
        KindedPredicate predicate = new KindedPredicate(3);

        DispatchFunction dispatch = new DispatchFunction(11);

        // Empty when the app is absent or KindedPredicate(3) rejects it; otherwise it is mapped
        // through DispatchFunction 11, then 12, and the final value, defaulting to false, decides
        // whether parsing happens.
        CallingApp filtered = VerdictChecker.filterVerdict(callingApp, predicate).map(dispatch)
                .map(new DispatchFunction(12));
        if ((Boolean) filtered.orElse(false)) {
            VerdictContext context = this.provider.get();
            VerdictConfig config2 = VerdictChecker.config;
            ResultBuilder builder = new ResultBuilder((byte[]) null, (char[]) null);
            VerdictProviderContext result;
            try {
                ByteString payload = verdictResponse.payload;
                ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
                ProtoMessage2 message = VerdictRecord.DEFAULT_INSTANCE;

                CodedInput codedInput = payload.newCodedInput();
                // Parses into a fresh mutable instance made from the default record, merges the
                // payload through its schema, then freezes it.
                ProtoMessage2 builder1 = message.createInstance();
                try {
                    Schema schema2 = Schemas.INSTANCE.schemaFor(builder1);
                    InputAdapter inputAdapter = InputAdapters.wrap(codedInput);
                    schema2.mergeFrom(builder1, inputAdapter, registry);
                    schema2.makeImmutable(builder1);

                } catch (ProtoParseException e) {
                    // Parse errors surface as ProtoParseException, with the cause unwrapped from
                    // IO and runtime exceptions; a RuntimeException without such a cause escapes
                    // test.
                    throw e.unfinished ? new ProtoParseException(e) : e;
                } catch (ProtoSchemaException e) {
                    throw e.toInvalidProto();
                } catch (IOException e2) {
                    if (e2.getCause() instanceof ProtoParseException) {
                        throw (ProtoParseException) e2.getCause();
                    }
                    throw new ProtoParseException(e2);
                } catch (RuntimeException e3) {
                    if (e3.getCause() instanceof ProtoParseException) {
                        throw (ProtoParseException) e3.getCause();
                    }
                    throw e3;
                }
                try {
                    // Requires the last tag read to be 0, meaning the payload ended cleanly;
                    // otherwise the outer catch records failure 1.
                    codedInput.checkLastTagWas(0);
                } catch (ProtoParseException e4) {
                    throw e4;
                }
                ProtoMessage2.assertInitialized(builder1);
                VerdictRecord defaultInstance = (VerdictRecord) builder1;
                // Each optional field is read only when its presence bit is set: 1 packageName, 4
                // issuedAt, 8 expiresAt, 0x80 detail; 0x10 and 0x20 together gate deviceInfo and
                // policy.
                if ((defaultInstance.bits & 1) != 0) {
                    builder.packageName = CallingApp.of(defaultInstance.packageName);
                }
                long now = context.now;
                CallingApp result2;
                // A missing issuedAt, or one that isWithin rejects for the minAgeDays to
                // maxAgeDays window around now, gives failure 2. Days become milliseconds: 30 days
                // is 30 × 86,400,000 = 2,592,000,000.
                if ((defaultInstance.bits & 4) != 0) {
                    long j = now;
                    Timestamp timestamp2 = defaultInstance.issuedAt;
                    if (timestamp2 == null) {
                        timestamp2 = Timestamp.DEFAULT_INSTANCE;
                    }
                    if (ParcelWriter.isWithin(timestamp2, j, TimeUnit.DAYS.toMillis(config2.minAgeDays), TimeUnit.DAYS.toMillis(config2.maxAgeDays))) {
                        // Once issuedAt is accepted, expiresAt must be present and accepted for
                        // the 0 to graceDays window, or the result is failure 3; only then does
                        // result2 stay Absent.
                        if ((defaultInstance.bits & 8) != 0) {
                            long j2 = now;
                            Timestamp timestamp3 = defaultInstance.expiresAt;
                            if (timestamp3 == null) {
                                timestamp3 = Timestamp.DEFAULT_INSTANCE;
                            }
                            if (ParcelWriter.isWithin(timestamp3, j2, TimeUnit.DAYS.toMillis(0L), TimeUnit.DAYS.toMillis(config2.graceDays))) {
                                result2 = Absent.INSTANCE;
                            } else {
                                result2 = CallingApp.of(3);
                            }
                        } else {
                            result2 = CallingApp.of(3);
                        }
                    } else {
                        result2 = CallingApp.of(2);
                    }
                } else {
                    result2 = CallingApp.of(2);
                }
                // A present result2 holds a time failure code, applied before any identity
                // comparison.
                if (result2.isPresent()) {
                    result = builder.failure((Integer) result2.get());
                } else if ((defaultInstance.bits & 0x20) != 0 && (defaultInstance.bits & 0x10) != 0) {
                    DeviceInfo message2 = defaultInstance.deviceInfo;
                    if (message2 == null) {
                        message2 = DeviceInfo.DEFAULT_INSTANCE;
                    }
                    Policy message3 = defaultInstance.policy;
                    if (message3 == null) {
                        message3 = Policy.DEFAULT_INSTANCE;
                    }
                    String str = context.identity.packageName;
                    String devicePackageName = message2.packageName;
                    // Every identity field must equal its deviceInfo counterpart, and the lazily
                    // held counter must equal the policy version. A single mismatch, such as
                    // sdkLevel 33 locally against 34 in the record, gives failure 4.
                    if (str.equals(devicePackageName) && context.identity.signature.equals(message2.signature) && context.identity.installer.equals(message2.installer) && context.identity.version.equals(message2.version) && context.identity.model.equals(message2.model) && context.identity.deviceId.equals(message2.deviceId) && context.identity.osVersion.equals(message2.osVersion) && context.identity.sdkLevel == message2.sdkLevel && ((Long) ((LazyHolder) context.versionCounter.supplier).value).longValue() == message3.version) {
                        if ((defaultInstance.bits & 0x80) != 0) {
                            DetailRecord detailRecord = defaultInstance.detail;
                            if (detailRecord == null) {
                                detailRecord = DetailRecord.DEFAULT_INSTANCE;
                            }
                            builder.detail = CallingApp.of(detailRecord);
                        }

                        // A kind number with no matching VerdictKind is recorded as UNKNOWN
                        // instead of failing.
                        VerdictKind verdictKind = VerdictKind.fromNumber(defaultInstance.kind);
                        if (verdictKind == null) {
                            verdictKind = VerdictKind.UNKNOWN;
                        }
                        builder.type = CallingApp.of(verdictKind);
                        builder.verdict = CallingApp.of(verdictResponse);
                        result = builder.success();
                    } else {
                        result = builder.failure(4);
                    }
                } else {
                    result = builder.failure(4);
                }
            } catch (ProtoParseException e5) {
                result = builder.failure(1);
            }
            return result.status.isPresent();
        }
        return false;
    }
}
