/*
 * get() chooses what to return from the type code fixed at construction. Most codes create a fresh
 * object on each call, such as a single-thread executor, a lock or a configured builder result.
 * Code 11 reads from ConfigSource, 15 reads from ServerTokenFlags and 16 returns true. Several
 * codes build ConfigMessage instances whose fields are set only when a feature flag reports
 * enabled. Any code outside 0 to 19 returns a new NotificationUtils(null).
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public final class ProviderFactory implements ValueSupplier {

    /**
     * Selects the switch branch in get() and never changes after construction.
     */
    private final int type;

    public ProviderFactory(int type) {
        this.type = type;
    }

    /**
     * Reads the long from the current ConfigSource value at each call.
     */
    public static final Long getLongValue() {
        return ConfigSource.INSTANCE.get().getLong();
    }

    public static final Boolean alwaysTrue() {
        return true;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return new CameraUpdateAdapter();

            case 1: {
                // Each call creates a new one-thread pool, so separate type-1 results never share
                // a thread. getClass() throws NullPointerException if the wrapper came back null.
                ListeningExecutor executor = ExecutorHelper.wrapExecutor(
                        Executors.newFixedThreadPool(1));
                executor.getClass();
                return executor;
            }
            case 2:
                return new OptionalValueSupplier();

            case 3: {
                SettingsBuilder builder = SettingsBuilders.newBuilder();
                builder.setEnabledState(true);
                return builder.buildDefault();
            }

            case 4: {
                AutocompleteRequestBuilder builder = UrlSanitizerBuilders.newBuilder();
                builder.setRelation(true);
                builder.setUrlAutoSanitization(true);
                return builder.buildUrlSanitizer();
            }

            case 5: {
                SettingsBuilder builder = ModeBuilders.newBuilder();
                builder.mode = 3;
                return builder.build();
            }

            case 6: {
                AutocompleteRequestBuilder builder = RateLimitedBuilders.newBuilder();
                builder.memberType = 3;
                return builder.buildRateLimited();
            }

            case 7: {
                CanRemoveBuilder builder = CanRemoveBuilders.newBuilder();
                builder.setCanRemove(true);
                return builder.build();
            }

            case 8:
                return new Clock();

            case 9:
                return new TypedFactory(1);

            case 10:
                return new TypedFactory(0);

            case 11:
                return getLongValue();

            case 12:
                return new AccountHelper((byte[]) null, (char[]) null);

            case 13: {
                ProtoBuilder builder = ConfigMessage.DEFAULT_INSTANCE.newBuilder();
                builder.getClass();
                // The message is touched only when the flag is on. makeMutable runs first if the
                // builder's message reports not mutable, then bit 32 is ORed into bitField
                // alongside recordAll = true.
                if (FeatureFlagsA.INSTANCE.get().isEnabled()) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }
                    ConfigMessage config = (ConfigMessage) builder.message;
                    config.bitField |= 32;
                    config.recordAll = true;
                }
                return ExperimentsHelper.buildMessage(builder);
            }

            case 14:
                return new Recorder();

            case 15: {
                // The cast and getClass() make a missing or non-String token fail here, with
                // NullPointerException or ClassCastException, rather than later.
                String token = (String) ServerTokenFlags.SERVER_TOKEN.get();
                token.getClass();
                return token;
            }

            case 16:
                return alwaysTrue();

            case 17:
                // A new lock is made per call, so separate get() results do not block each other.
                return new ReentrantLock();

            case 18: {
                ProtoBuilder outerBuilder = ConfigMessage.DEFAULT_INSTANCE.newBuilder();
                // When the flag is enabled, a FlagMessage with enabledFlag set (bit 2) is built
                // and stored as innerConfig, with bit 1 ORed into the outer bitField. Otherwise
                // the outer message is built unchanged.
                if (FeatureFlagsB.isEnabled()) {
                    ProtoBuilder innerBuilder = FlagMessage.DEFAULT_INSTANCE.newBuilder();
                    if (!innerBuilder.message.isMutable()) {
                        innerBuilder.makeMutable();
                    }
                    FlagMessage innerMessage = (FlagMessage) innerBuilder.message;
                    innerMessage.bitField |= 2;
                    innerMessage.enabledFlag = true;

                    if (!outerBuilder.message.isMutable()) {
                        outerBuilder.makeMutable();
                    }
                    ConfigMessage outerMessage = (ConfigMessage) outerBuilder.message;
                    FlagMessage built = (FlagMessage) innerBuilder.build();
                    built.getClass();
                    outerMessage.innerConfig = built;
                    outerMessage.bitField |= 1;
                }
                // Unlike cases 13 and 19, this case builds through outerBuilder.build() directly.
                ConfigMessage result = (ConfigMessage) outerBuilder.build();
                result.getClass();
                return result;
            }

            case 19: {
                ProtoBuilder builder = ConfigMessage.DEFAULT_INSTANCE.newBuilder();
                builder.getClass();
                if (FeatureFlagsC.isEnabled()) {
                    if (!builder.message.isMutable()) {
                        builder.makeMutable();
                    }

                    // Set logVerbose = true
                    ProtoMessage2 message;
                    ConfigMessage config = (ConfigMessage) (message = builder.message);
                    config.bitField |= 64;
                    config.logVerbose = true;

                    // The message captured after the first check is checked again before the
                    // second write. Together the two bits put 64 | 128 = 192 into bitField.
                    if (!message.isMutable()) {
                        builder.makeMutable();
                    }
                    ConfigMessage config2 = (ConfigMessage) builder.message;
                    config2.bitField |= 128;
                    config2.trackEvents = true;
                }
                return ExperimentsHelper.buildMessage(builder);
            }

            default:
                // Any other type, negatives included, yields a new NotificationUtils(null).
                return new NotificationUtils(null);
        }
    }
}
