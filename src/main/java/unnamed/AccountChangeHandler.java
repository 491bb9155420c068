/*
 * Immutable holder: the constructor stores each of its fifteen arguments, in order, in a public
 * final field, and the class has no methods, so whatever acts on account changes reads these
 * fields directly.
 */
package unnamed;

/** Handles account additions and removals for the notification and promotion libraries. */
public final class AccountChangeHandler {
    /** Lock object shared by all instances. */
    public static final Object SHARED_STATE = new Object();

    public final sgf ioContext;
    public final RegistrationApi registrationApi;
    public final GnpConfig gnpConfig;
    public final qzq lazy;
    public final EventLogger eventLogger;
    /**
     * This field and holder216 have the same type, so swapping their constructor arguments still
     * compiles; only the argument position tells them apart.
     */
    public final ContextHolder2 holder15;
    public final ContextHolder2 holder216;
    public final UsageLogger usageLogger;
    public final ChimeAccountStorage accountStorage;
    public final qzz lazyDependency;
    /**
     * The only plain string among the dependencies; it is stored as given.
     */
    public final String value;
    public final qzq lazyParams;
    public final PromoStore promoStore;
    public final Preconditions4 preconditions;
    public final AccountCallbacks accountCallbacks;

    /**
     * No argument is checked, so a null is kept as given and fails only when a reader uses that
     * field.
     */
    public AccountChangeHandler(sgf ioContext, RegistrationApi registrationApi, GnpConfig gnpConfig, qzq lazy, EventLogger eventLogger, ContextHolder2 holder15, ContextHolder2 holder216, UsageLogger usageLogger, ChimeAccountStorage accountStorage, qzz lazyDependency, String value, qzq lazyParams, PromoStore promoStore, Preconditions4 preconditions, AccountCallbacks accountCallbacks) {
        this.ioContext = ioContext;
        this.registrationApi = registrationApi;
        this.gnpConfig = gnpConfig;
        this.lazy = lazy;
        this.eventLogger = eventLogger;
        this.holder15 = holder15;
        this.holder216 = holder216;
        this.usageLogger = usageLogger;
        this.accountStorage = accountStorage;
        this.lazyDependency = lazyDependency;
        this.value = value;
        this.lazyParams = lazyParams;
        this.promoStore = promoStore;
        this.preconditions = preconditions;
        this.accountCallbacks = accountCallbacks;
    }
}
