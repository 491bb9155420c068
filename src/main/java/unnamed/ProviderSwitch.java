/*
 * Builds one dependency object per call, with the integer kind choosing both what to build and how
 * to read the wrapped delegate. Depending on kind, the delegate is either called as a Provider and
 * its result cast, or is itself cast to a narrower supplier type; a kind that does not match the
 * delegate's real type fails with a ClassCastException. Nothing is cached, so each get() returns a
 * fresh instance, including new thread pools in the executor fallback branches. a() and get() are
 * interchangeable entry points for the two implemented interfaces.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Executors;

public final class ProviderSwitch implements Supplier, llc {
    /**
     * Fixed at construction; only the values 0 to 19 have a branch of their own in get().
     */
    private final int kind;
    /**
     * Read differently per kind, so its runtime type must fit the branch that kind selects.
     */
    private final Provider delegate;

    public ProviderSwitch(Provider provider, int kind) {
        this.kind = kind;
        this.delegate = provider;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Kinds 0, 1, 4, 11 and 13 call delegate.get() through Provider and cast the
                // result; the other kinds cast the delegate itself.
                ProviderHolder2 holder = (ProviderHolder2) delegate.get();
                return new AsyncRunner<>(holder, null);
            }
            case 1: {
                ConfigHolder holder = (ConfigHolder) delegate.get();
                return new SqlQueryBuilder(new ConfigWrapper(holder, 0));
            }
            case 2:
                return ((ContextFactory) delegate).get();
            case 3:
                return ((ExecutorFactory) delegate).get();
            case 4: {
                HttpConfig config = (HttpConfig) delegate.get();
                return new HttpClient(config);
            }
            case 5: {
                Parser parser = new Parser();
                Cache cache = ((ParserSupplier) delegate).get();
                return new CacheParser(parser, cache);
            }
            case 6: {
                AccountStore store = ((AccountStoreSupplier) delegate).accountStore();
                return new AccountHelper(store);
            }
            case 7: {
                Context ctx = ((ContextProvider) delegate).context();
                return new FileStore(ctx);
            }
            case 8: {
                Context ctx = ((ContextProvider) delegate).context();
                return new NetworkHelper(ctx);
            }
            case 9: {
                Registry registry = ((RegistrySupplier) delegate).registry();
                return new AccountHelper(registry);
            }
            case 10: {
                Context ctx = ((ContextProvider) delegate).context();
                return new TaskRunner(ctx);
            }
            case 11: {
                DeviceInfo deviceInfo = (DeviceInfo) delegate.get();
                return new AccountHelper(deviceInfo, null);
            }
            case 12: {
                Context ctx = ((ContextProvider) delegate).context();
                return new AccountHelper(ctx);
            }
            case 13: {
                // Two calls within the same millisecond give Random instances with identical
                // sequences, because java.util.Random is deterministic for equal seeds.
                Clock clock = (Clock) delegate.get();
                // random seeded by current millis
                return new Random(clock.now().toEpochMilli());
            }
            case 14: {
                FirstDataProvider provider = (FirstDataProvider) delegate;
                return new Memoizer(provider.get().value, null);
            }
            case 15: {
                ContactDataBuilder builder = ((BuilderSupplier) delegate).get();
                return new ContactFetcher(builder);
            }
            case 16: {
                Context ctx = ((ContextProvider) delegate).context();
                return new ContextClient(ctx);
            }
            case 17: {
                ContactDataBuilder builder = ((BuilderSupplier) delegate).get();
                return new ContactLoader(builder);
            }
            case 18: {
                Context ctx = ((ContextProvider) delegate).context();

                // Starts from TlsConfig.DEFAULT and narrows it to eight AES-GCM suites with ECDHE
                // or DHE key exchange, TLS 1.2 only, with extensions enabled.
                TlsConfigBuilder builder = new TlsConfigBuilder(TlsConfig.DEFAULT);
                builder.cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_DHE_DSS_WITH_AES_256_GCM_SHA384
                );
                builder.tlsVersions(TlsVersion.TLS_1_2);
                builder.enableTlsExtensions();
                TlsConfig tls = new TlsConfig(builder);

                // If this install call fails with either listed exception, the failure is ignored,
                // so the socket config is still returned with the TLS spec set.
                try {
                    SecurityProviderInstaller.install(ctx);
                } catch (ServicesException | RepairableException ignored) {
                }

                SslSocketConfig socketConfig = new SslSocketConfig();
                // The resulting connection spec list holds only this one TlsConfig.
                socketConfig.connectionSpecs = ImmutableLists.copyOf(Arrays.asList(tls));
                return socketConfig;
            }
            case 19: {
                CallingApp app = (CallingApp) ((CallingAppHolder) delegate).instance;
                Logger3 logger = GnpLog.logger;
                // An injected executor takes priority: if the holder's optional yields a provider
                // whose get() is non-null, that object is returned and no pools are created.
                Provider provider = (Provider) app.orNull();
                if (provider != null) {
                    ConfigService result = (ConfigService) provider.get();
                    if (result != null) {
                        return result;
                    }
                }

                lzp factoryBuilder = new lzp(null);
                factoryBuilder.h("gnp-background-thread-%d");
                // Fallback: four pooled worker threads from the factory built above, plus a
                // separate single-thread scheduler, each wrapped by ExecutorHelper and paired in
                // one GnpExecutor, with a log entry noting the fallback.
                ExecutorPool gnpBackgroundExecutor = ExecutorHelper.decorate(
                        Executors.newFixedThreadPool(4, lzp.j(factoryBuilder)));
                ConfigService gnpScheduledExecutor = ExecutorHelper.decorateScheduled(Executors.newSingleThreadScheduledExecutor());

                GnpExecutor executor = new GnpExecutor(gnpBackgroundExecutor, gnpScheduledExecutor);

                ((LogBuilder2) GnpLog.logger.entry())
                        .log("`@GnpBackgroundExecutor ListeningScheduledExecutorService` was not provided, creating an internal executor");
                return executor;
            }
            default: {
                // kind == 20 (или иное) — блокирующий executor
                CallingApp app = (CallingApp) ((CallingAppHolder) delegate).instance;
                Logger3 logger = GnpLog.logger;
                // Same lookup as the background branch: a non-null provided executor is returned
                // unchanged.
                Provider provider = (Provider) app.orNull();
                if (provider != null) {
                    ConfigService result = (ConfigService) provider.get();
                    if (result != null) {
                        return result;
                    }
                }

                lzp factoryBuilder = new lzp(null);
                factoryBuilder.h("gnp-blocking-thread-%d");
                // Differs from the background fallback only in its thread-name pattern, in its log
                // text and in using eight pool threads instead of four; every call that reaches
                // this point builds new pools.
                ExecutorPool gnpBlockingExecutor = ExecutorHelper.decorate(
                        Executors.newFixedThreadPool(8, lzp.j(factoryBuilder)));
                ConfigService gnpScheduledExecutor = ExecutorHelper.decorateScheduled(Executors.newSingleThreadScheduledExecutor());
                GnpExecutor executor = new GnpExecutor(gnpBlockingExecutor, gnpScheduledExecutor);

                ((LogBuilder2) GnpLog.logger.entry())
                        .log("`@GnpBlockingExecutor ListeningScheduledExecutorService` was not provided, creating an internal executor");
                return executor;
            }
        }
    }
}
