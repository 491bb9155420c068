/*
 * Builds and holds the object graph behind notifications, promotions, push handling, sync jobs and
 * payment entry points, and hands parts of it out through the many entry-point interfaces the
 * class implements. The constructor stores the ModuleHolder and then fills several hundred
 * provider fields. Most of these are a SwitchingProvider tagged with a number, stored either bare
 * or wrapped by qzw.c or rac.b. Fields that other bindings must be able to see before their own
 * provider exists start as qzv placeholders and are linked later with qzv.b. The public methods
 * either return a field's a() result or construct a fresh object from several such results, so
 * most accessors make a new object per call while field-held providers are shared. Helpers such as
 * getServerUrl, getAppSignatureHash and the three scope methods are reused by several builders, so
 * their results are recomputed each time one of those builders runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.android.apps.nbu.paisa.common.sms.SmsReceiverEntryPoints;
import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorker;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Every interface method reads the same provider fields, so one field can surface through several
 * entry points. For example, channelStateStore, channelBundle, channelPair and settingsUpdater all
 * draw on provider165 and provider166. Changing how such a field is set up changes it for every
 * interface that reaches it.
 */
public final class NotificationsComponent
        implements GnpEntryPoint, GrowthKitEntryPoint, EntryPointProvider, StartupTask, ScanCallbacks,
        IntentFlagsProvider, ReadableValueSource, qzs, WebPaymentEntryPoint, SmsReceiverEntryPoints,
        UserReceiverEntryPoints, GrowthKitBootCompletedListener, ServiceEntryPoints {
    /**
     * Fields without final are the ones assigned inside the init helper methods. Java lets a final
     * field be assigned only in the constructor or an initializer, so a field moved into a helper
     * must drop final, and a final field must keep its assignment directly in the constructor
     * body.
     */
    qzz environmentProvider;
    qzz provider1;
    qzz provider4;
    qzz provider3;
    qzz rawProvider220;
    qzz provider220;
    qzz provider217;
    qzz provider223;
    qzz provider224;
    public qzz provider222;
    qzz provider227;
    qzz provider226;
    qzz provider229;
    qzz provider230;
    qzz provider231;
    qzz provider208;
    public qzz provider228;
    public qzz provider232;
    qzz rawProvider225;
    qzz provider225;
    qzz provider235;
    qzz provider236;
    qzz provider237;
    qzz provider234;
    qzz provider233;
    qzz provider238;
    qzz provider241;
    qzz provider240;
    qzz provider239;
    qzz provider242;
    qzz provider202;
    qzz provider203;
    qzz provider204;
    qzz provider206;
    qzz provider212;
    qzz provider211;
    public qzz provider210;
    qzz rawProvider213;
    public qzz provider213;
    qzz rawProvider214;
    public qzz provider214;
    public qzz provider215;
    qzz provider216;
    qzz provider219;
    qzz rawProvider218;
    qzz provider218;
    public qzz provider221;
    /**
     * Set in initCoreProviders from SwitchingProvider 0, before any other binding outside that
     * helper. Nearly every builder below casts its a() result to GnpConfig, so this field has to
     * exist before any of them can run.
     */
    qzz gnpConfigProvider;
    qzz provider267;
    qzz provider268;
    qzz provider259;
    qzz provider258;
    qzz provider269;
    qzz provider271;
    qzz provider272;
    qzz provider273;
    qzz rawProvider274;
    qzz provider274;
    qzz provider275;
    qzz provider276;
    qzz provider277;
    qzz provider278;
    qzz provider279;
    qzz provider281;
    qzz provider280;
    qzz provider283;
    qzz provider284;
    qzz rawProvider282;
    qzz provider282;
    qzz provider286;
    qzz provider287;
    qzz provider289;
    qzz provider291;
    qzz provider294;
    qzz provider243;
    qzz provider244;
    qzz provider245;
    qzz provider246;
    qzz provider247;
    qzz provider251;
    qzz provider250;
    qzz provider252;
    qzz provider253;
    qzz provider249;
    qzz provider248;
    qzz provider254;
    qzz provider256;
    qzz provider255;
    qzz provider209;
    qzz provider257;
    qzz provider207;
    qzz rawProvider205;
    qzz provider205;
    qzz provider261;
    qzz provider260;
    qzz provider263;
    qzz provider262;
    qzz provider264;
    qzz provider265;
    qzz provider266;
    qzz provider6;
    qzz provider316;
    qzz provider318;
    qzz provider315;
    qzz provider288;
    qzz provider319;
    qzz provider320;
    qzz provider325;
    qzz provider324;
    qzz provider326;
    qzz provider329;
    qzz provider331;
    qzz provider333;
    qzz provider332;
    qzz provider334;
    qzz provider335;
    qzz provider330;
    qzz provider342;
    qzz provider341;
    qzz provider340;
    qzz provider339;
    qzz channelLoggerProvider;
    qzz provider338;
    qzz provider337;
    qzz provider345;
    qzz provider344;
    qzz provider346;
    qzz provider295;
    qzz taskLoggerProvider;
    qzz provider296;
    qzz provider297;
    qzz provider298;
    qzz provider293;
    qzz taskLoggerAliasProvider;
    qzz provider292;
    qzz provider299;
    qzz provider290;
    qzz provider301;
    qzz provider303;
    qzz provider302;
    qzz provider304;
    qzz provider305;
    qzz provider300;
    qzz provider307;
    qzz provider306;
    qzz provider310;
    qzz provider309;
    qzz provider308;
    qzz provider313;
    qzz provider312;
    qzz provider311;
    qzz provider314;
    qzz provider317;
    qzz backgroundContextProvider;
    qzz provider373;
    qzz provider374;
    qzz provider375;
    qzz provider372;
    qzz provider376;
    qzz provider377;
    qzz provider378;
    qzz provider328;
    qzz provider379;
    qzz provider382;
    qzz provider383;
    qzz provider384;
    qzz provider381;
    qzz provider385;
    qzz provider386;
    qzz provider387;
    qzz provider380;
    qzz provider389;
    qzz provider392;
    qzz provider391;
    qzz provider347;
    qzz provider343;
    qzz provider348;
    qzz jobSetupLoggerProvider;
    qzz provider349;
    qzz provider336;
    qzz provider350;
    qzz provider351;
    qzz provider352;
    qzz provider353;
    qzz provider355;
    qzz provider356;
    qzz provider359;
    qzz provider360;
    qzz provider361;
    qzz provider362;
    qzz provider363;
    qzz provider354;
    qzz provider365;
    qzz provider364;
    qzz provider366;
    qzz provider367;
    qzz provider368;
    qzz provider369;
    qzz provider370;
    qzz provider371;
    /**
     * A bare SwitchingProvider for 9, with no qzw.c or rac.b wrapper. Almost every builder calls
     * its a(), some several times for one object; blockStateBundle, for instance, calls it five
     * times.
     */
    public qzz contextProvider;
    qzz executorProvider;
    qzz mainContextProvider;
    qzz gnpParamsProvider;
    qzz provider8;
    qzz provider7;
    qzz provider14;
    qzz eventLoggerProvider;
    qzz provider17;
    qzz provider18;
    qzz provider16;
    qzz provider15;
    qzz rawProvider20;
    qzz provider20;
    qzz provider19;
    qzz provider26;
    qzz provider27;
    qzz preconditions4Provider;
    /**
     * Assigned by a field initializer, which Java runs before the constructor body. This is why
     * the init helpers can read this.self from the very first constructor step. It is the same
     * object as this.
     */
    private final NotificationsComponent self = this;
    /**
     * Set as the first constructor step, before any binding is created. pushMessagingMethodChannel
     * and appServicesBridge read its value field directly as the Context, and moduleHolderOf
     * exposes it statically. It is a different object from the ModuleHolder that the
     * moduleHolder() method builds.
     */
    public final ModuleHolder moduleHolder;
    final qzz clockProvider;
    final qzz authTokenSourceProvider;
    public final qzz provider24;
    final qzz provider31;
    final qzz ioContextProvider;
    final qzz provider23;
    final qzz provider34;
    final qzz provider33;
    final qzz provider35;
    final qzz provider36;
    final qzz pushMessagingHandlerProvider;
    final qzz provider37;
    final qzz provider39;
    public final qzz provider40;
    final qzz provider38;
    final qzz provider43;
    final qzz provider42;
    final qzz provider44;
    final qzz provider41;
    final qzz loggerProvider;
    final qzz provider45;
    final qzz provider47;
    final qzz provider49;
    final qzz provider48;
    final qzz provider50;
    final qzz registrationLoggerProvider;
    final qzz provider53;
    final qzz activityClassProvider;
    final qzz provider54;
    final qzz provider56;
    final qzz provider61;
    final qzz provider60;
    final qzz provider59;
    final qzz provider63;
    final qzz provider62;
    final qzz rawProvider66;
    final qzz provider66;
    final qzz provider65;
    final qzz provider70;
    final qzz provider71;
    final qzz provider69;
    final qzz provider68;
    final qzz provider67;
    final qzz rawProvider65;
    final qzz provider64;
    final qzz provider72;
    final qzz provider73;
    final qzz provider74;
    final qzz provider75;
    final qzz provider76;
    final qzz provider77;
    final qzz provider78;
    final qzz provider79;
    final qzz threadLoggerProvider;
    final qzz rawProvider58;
    final qzz provider58;
    final qzz provider80;
    final qzz provider87;
    final qzz provider88;
    final qzz provider92;
    final qzz provider91;
    final qzz provider90;
    final qzz rawProvider89;
    final qzz provider89;
    final qzz rawProvider86;
    final qzz provider86;
    final qzz provider93;
    final qzz provider82;
    final qzz provider95;
    final qzz provider96;
    final qzz provider85;
    final qzz provider94;
    final qzz rawProvider100;
    final qzz provider100;
    final qzz provider102;
    final qzz provider101;
    final qzz provider104;
    final qzz provider103;
    final qzz provider106;
    final qzz provider105;
    final qzz provider51;
    final qzz provider109;
    final qzz syncLoggerProvider;
    final qzz provider108;
    final qzz provider111;
    final qzz provider116;
    final qzz provider118;
    final qzz provider117;
    final qzz provider119;
    final qzz provider120;
    final qzz provider122;
    final qzz provider121;
    final qzz provider123;
    final qzz provider125;
    final qzz provider124;
    final qzz provider126;
    final qzz provider127;
    final qzz provider130;
    final qzz provider129;
    final qzz provider128;
    final qzz provider131;
    final qzz provider132;
    final qzz provider135;
    final qzz provider134;
    final qzz provider133;
    final qzz provider115;
    final qzz provider114;
    final qzz provider84;
    final qzz provider112;
    final qzz provider113;
    final qzz provider137;
    final qzz provider136;
    final qzz provider110;
    final qzz provider107;
    final qzz provider99;
    final qzz provider138;
    final qzz provider98;
    final qzz provider139;
    final qzz provider140;
    final qzz jobLoggerProvider;
    final qzz provider97;
    final qzz rawProvider141;
    final qzz provider141;
    final qzz provider52;
    final qzz provider142;
    final qzz provider143;
    final qzz provider83;
    final qzz provider145;
    final qzz provider144;
    final qzz provider147;
    final qzz provider146;
    final qzz provider149;
    final qzz provider148;
    final qzz provider81;
    final qzz provider150;
    final qzz provider151;
    final qzz provider152;
    final qzz provider153;
    final qzz provider57;
    final qzz provider154;
    final qzz provider155;
    final qzz provider156;
    final qzz provider157;
    final qzz provider158;
    final qzz provider159;
    final qzz provider160;
    final qzz provider161;
    final qzz provider162;
    final qzz provider163;
    final qzz provider164;
    final qzz provider165;
    final qzz provider166;
    final qzz provider167;
    final qzz provider46;
    final qzz provider169;
    final qzz provider170;
    final qzz provider21;
    final qzz provider168;
    final qzz provider171;
    public final qzz provider22;
    final qzz provider176;
    final qzz provider177;
    final qzz provider175;
    final qzz provider174;
    final qzz provider173;
    final qzz provider172;
    final qzz provider179;
    final qzz provider178;
    final qzz provider183;
    final qzz provider182;
    final qzz provider181;
    final qzz provider184;
    final qzz provider180;
    final qzz provider185;
    final qzz provider187;
    final qzz provider188;
    final qzz receiverLoggerProvider;
    final qzz provider190;
    final qzz provider189;
    final qzz pushLoggerProvider;
    final qzz provider186;
    final qzz provider192;
    final qzz provider191;
    final qzz provider193;
    final qzz provider194;
    final qzz provider195;
    final qzz provider196;
    final qzz provider197;
    final qzz provider198;
    final qzz provider199;
    final qzz provider200;
    final qzz provider201;
    final qzz provider390;
    final qzz provider395;
    final qzz provider394;
    final qzz provider396;
    final qzz provider397;
    final qzz provider398;
    final qzz provider399;
    final qzz provider400;
    final qzz provider402;
    final qzz provider401;
    final qzz provider403;
    final qzz provider405;
    final qzz provider406;
    final qzz provider407;
    final qzz provider408;
    final qzz provider409;
    final qzz provider410;
    final qzz provider411;
    final qzz provider412;
    final qzz provider404;
    final qzz provider413;
    final qzz provider415;
    final qzz provider416;
    final qzz provider417;
    final qzz provider414;
    final qzz provider419;
    final qzz provider420;
    final qzz provider421;
    final qzz provider424;
    final qzz provider423;
    final qzz provider425;
    final qzz provider422;
    final qzz provider426;
    final qzz provider428;
    final qzz provider429;
    final qzz provider427;
    final qzz provider431;
    final qzz provider432;
    final qzz provider433;
    final qzz provider438;
    final qzz provider437;
    final qzz provider436;
    final qzz provider441;
    final qzz provider442;
    final qzz provider440;
    final qzz provider443;
    final qzz provider435;
    final qzz provider445;
    final qzz provider446;
    final qzz provider444;
    final qzz provider447;
    final qzz provider448;
    final qzz provider327;
    final qzz provider453;
    final qzz provider455;
    final qzz provider456;
    final qzz provider457;
    final qzz provider460;
    final qzz provider462;
    final qzz provider461;
    final qzz provider463;
    final qzz provider323;
    final qzz provider322;
    final qzz provider321;
    final qzz provider465;
    final qzz provider464;
    final qzz provider466;
    final qzz provider467;
    final qzz provider468;
    final qzz provider469;
    final qzz provider470;
    final qzz provider471;
    final qzz provider472;
    final qzz provider473;
    final qzz provider474;
    final qzz provider475;
    final qzz provider476;
    final qzz provider477;
    public final qzz provider478;
    /** Bindings the application injects into itself (InjectedApplication reads these names). */
    public final qzz primaryFactoryProvider;
    public final qzz nativeLoggerProvider;
    public final qzz preferencesRegistrarProvider;
    public final qzz pluginRegistrarProvider;
    public final qzz upiServiceProvider;
    public final qzz smsReaderServiceProvider;
    public final qzz startupConfigProvider;
    public final qzz tokenCacheProvider;
    /** Bindings of the session factory (SessionFactory reads these names). */
    final qzz deviceHeuristicsProvider;
    final qzz sharedPrefBackendProvider;
    final qzz networkPolicyProvider;
    /**
     * Bindings the release application injects into itself (InjectingApplication reads these
     * names): its feature loader is the preferences registrar, its registrant's plugins come from
     * the rest, its startup work is the metrics service's.
     */
    public final qzz featureLoaderProvider;
    public final qzz promoRendererProvider;
    public final qzz accountHelperProvider;
    public final qzz locksProvider;
    public final qzz eventKeeperProvider;
    public final qzz notificationUtilsProvider;
    public final qzz optionalSupplierProvider;
    /** The reason the jank service would discard a frame: none, as the start's Primes plugin has. */
    public final sdl jankConfigProvider = () -> null;
    public final qzz cameraUpdateProvider;
    public final qzz pushMessagingProvider;
    public final qzz installStateProvider;

    /**
     * Steps run in this order: store moduleHolder, run initCoreProviders, assign the final fields
     * up to provider201, run the eight init helpers, then assign the rest. Two rules govern the
     * order. A field read by a step before its own assignment is still null. A qzv placeholder
     * must exist before qzv.b links it. Statements can be moved only if neither rule is broken.
     */
    public NotificationsComponent(ModuleHolder moduleHolder) {
        this.moduleHolder = moduleHolder;
        initCoreProviders();
        // The number passed to SwitchingProvider is its only argument besides this component, so
        // it alone tells two providers apart. Reusing or changing a number points the field at a
        // different binding. Numbers need not follow field order: this field gets 29 and the next
        // gets 25.
        clockProvider = qzw.c(new SwitchingProvider(this, 29));
        authTokenSourceProvider = qzw.c(new SwitchingProvider(this, 25));
        provider24 = qzw.c(new SwitchingProvider(this, 24));
        provider31 = qzw.c(new SwitchingProvider(this, 31));
        // Some bindings, like ioContextProvider, are stored as the bare SwitchingProvider with no
        // qzw.c or rac.b wrapper. Each field keeps the wrapping chosen here, and callers get
        // whatever that field's own a() returns.
        ioContextProvider = new SwitchingProvider(this, 30);
        provider23 = qzw.c(new SwitchingProvider(this, 23));
        provider34 = qzw.c(new SwitchingProvider(this, 34));
        provider33 = qzw.c(new SwitchingProvider(this, 33));
        provider35 = new SwitchingProvider(this, 35);
        provider36 = qzw.c(new SwitchingProvider(this, 36));
        pushMessagingHandlerProvider = qzw.c(new SwitchingProvider(this, 32));
        provider37 = qzw.c(new SwitchingProvider(this, 37));
        provider39 = new SwitchingProvider(this, 39);
        provider40 = new SwitchingProvider(this, 40);
        provider38 = qzw.c(new SwitchingProvider(this, 38));
        provider43 = qzw.c(new SwitchingProvider(this, 43));
        provider42 = qzw.c(new SwitchingProvider(this, 42));
        provider44 = qzw.c(new SwitchingProvider(this, 44));
        provider41 = qzw.c(new SwitchingProvider(this, 41));
        // loggerProvider is LogConfig.LOGGER itself, not a SwitchingProvider. Registration,
        // thread, sync, job, receiver and push logger fields are each copied from the previous
        // field in this chain. taskLoggerProvider, taskLoggerAliasProvider, channelLoggerProvider
        // and jobSetupLoggerProvider are set to LogConfig.LOGGER directly, so all of them are one
        // object. threadProcessor, registrationApi and rpcChannelBuilder cast it to qzy and read
        // its field a, which throws ClassCastException if LOGGER is of another type.
        loggerProvider = LogConfig.LOGGER;
        provider45 = new SwitchingProvider(this, 45);
        provider47 = new SwitchingProvider(this, 47);
        provider49 = qzw.c(new SwitchingProvider(this, 49));
        provider48 = qzw.c(new SwitchingProvider(this, 48));
        provider50 = new SwitchingProvider(this, 50);
        // Must come after the loggerProvider assignment; a copy taken earlier would be null, and
        // so would every later logger field copied from it.
        registrationLoggerProvider = loggerProvider;
        provider53 = qzw.c(new SwitchingProvider(this, 53));
        activityClassProvider = qzw.c(new SwitchingProvider(this, 55));
        provider54 = qzw.c(new SwitchingProvider(this, 54));
        provider56 = qzw.c(new SwitchingProvider(this, 56));
        provider61 = qzw.c(new SwitchingProvider(this, 61));
        provider60 = qzw.c(new SwitchingProvider(this, 60));
        provider59 = qzw.c(new SwitchingProvider(this, 59));
        provider63 = new SwitchingProvider(this, 63);
        provider62 = qzw.c(new SwitchingProvider(this, 62));
        rawProvider66 = new SwitchingProvider(this, 66);
        // rawProvider66 keeps the unwrapped SwitchingProvider and provider66 keeps its qzw.c
        // wrapper, so both stay reachable. The same pairing is used for 58, 89, 86, 100 and 141
        // here, and for 20, 205, 213, 214, 218, 220, 225, 274 and 282 in the init helpers.
        provider66 = qzw.c(rawProvider66);
        // provider65 starts as an empty qzv so that it is already non-null while bindings 70, 71,
        // 69, 68 and 67 are created. Because the field is final it cannot be reassigned later. The
        // real provider is therefore attached through qzv.b rather than by a second assignment.
        this.provider65 = new qzv();
        provider70 = qzw.c(new SwitchingProvider(this, 70));
        provider71 = qzw.c(new SwitchingProvider(this, 71));
        provider69 = qzw.c(new SwitchingProvider(this, 69));
        provider68 = qzw.c(new SwitchingProvider(this, 68));
        provider67 = qzw.c(new SwitchingProvider(this, 67));
        // Binding 65 is kept unwrapped in rawProvider65, its qzw.c wrapper is linked into the
        // provider65 placeholder, and only then is provider64 created. provider64 therefore comes
        // into being after the link, not before it.
        rawProvider65 = new SwitchingProvider(this, 65);
        qzz cached65 = qzw.c(rawProvider65);
        qzv.b((qzv) this.provider65, cached65);
        provider64 = qzw.c(new SwitchingProvider(this, 64));
        provider72 = qzw.c(new SwitchingProvider(this, 72));
        provider73 = qzw.c(new SwitchingProvider(this, 73));
        provider74 = qzw.c(new SwitchingProvider(this, 74));
        provider75 = qzw.c(new SwitchingProvider(this, 75));
        provider76 = qzw.c(new SwitchingProvider(this, 76));
        provider77 = qzw.c(new SwitchingProvider(this, 77));
        provider78 = qzw.c(new SwitchingProvider(this, 78));
        provider79 = qzw.c(new SwitchingProvider(this, 79));
        threadLoggerProvider = registrationLoggerProvider;
        rawProvider58 = new SwitchingProvider(this, 58);
        provider58 = qzw.c(rawProvider58);
        provider80 = qzw.c(new SwitchingProvider(this, 80));
        provider87 = qzw.c(new SwitchingProvider(this, 87));
        provider88 = qzw.c(new SwitchingProvider(this, 88));
        provider92 = qzw.c(new SwitchingProvider(this, 92));
        provider91 = qzw.c(new SwitchingProvider(this, 91));
        provider90 = qzw.c(new SwitchingProvider(this, 90));
        rawProvider89 = new SwitchingProvider(this, 89);
        provider89 = qzw.c(rawProvider89);
        rawProvider86 = new SwitchingProvider(this, 86);
        provider86 = qzw.c(rawProvider86);
        provider93 = new SwitchingProvider(this, 93);
        // provider82 stays open longer than any other placeholder in the constructor. It is linked
        // with qzv.b only after provider84's link and after provider146 exists, so everything from
        // 95 through 146 is set up while it is still unlinked.
        this.provider82 = new qzv();
        provider95 = new SwitchingProvider(this, 95);
        provider96 = new SwitchingProvider(this, 96);
        // provider85 is opened here and linked after provider141 and the provider52 placeholder
        // exist, using the qzw.c wrapper of binding 85. accountManager casts its a() result to
        // AccountStorage.
        this.provider85 = new qzv();
        provider94 = new SwitchingProvider(this, 94);
        rawProvider100 = new SwitchingProvider(this, 100);
        provider100 = qzw.c(rawProvider100);
        provider102 = qzw.c(new SwitchingProvider(this, 102));
        provider101 = qzw.c(new SwitchingProvider(this, 101));
        provider104 = qzw.c(new SwitchingProvider(this, 104));
        provider103 = qzw.c(new SwitchingProvider(this, 103));
        provider106 = qzw.c(new SwitchingProvider(this, 106));
        provider105 = qzw.c(new SwitchingProvider(this, 105));
        // The provider51 placeholder stays unlinked until after provider164 exists and provider52
        // has been linked. chimeSyncHandler, accountManager and threadStoreHolder cast its a()
        // result to ThreadStore.
        this.provider51 = new qzv();
        provider109 = qzw.c(new SwitchingProvider(this, 109));
        syncLoggerProvider = threadLoggerProvider;
        provider108 = qzw.c(new SwitchingProvider(this, 108));
        provider111 = qzw.c(new SwitchingProvider(this, 111));
        provider116 = qzw.c(new SwitchingProvider(this, 116));
        provider118 = qzw.c(new SwitchingProvider(this, 118));
        provider117 = qzw.c(new SwitchingProvider(this, 117));
        provider119 = qzw.c(new SwitchingProvider(this, 119));
        provider120 = qzw.c(new SwitchingProvider(this, 120));
        provider122 = qzw.c(new SwitchingProvider(this, 122));
        provider121 = qzw.c(new SwitchingProvider(this, 121));
        provider123 = qzw.c(new SwitchingProvider(this, 123));
        provider125 = qzw.c(new SwitchingProvider(this, 125));
        provider124 = qzw.c(new SwitchingProvider(this, 124));
        provider126 = qzw.c(new SwitchingProvider(this, 126));
        provider127 = qzw.c(new SwitchingProvider(this, 127));
        provider130 = qzw.c(new SwitchingProvider(this, 130));
        provider129 = qzw.c(new SwitchingProvider(this, 129));
        provider128 = qzw.c(new SwitchingProvider(this, 128));
        provider131 = qzw.c(new SwitchingProvider(this, 131));
        provider132 = qzw.c(new SwitchingProvider(this, 132));
        provider135 = qzw.c(new SwitchingProvider(this, 135));
        provider134 = qzw.c(new SwitchingProvider(this, 134));
        provider133 = qzw.c(new SwitchingProvider(this, 133));
        provider115 = qzw.c(new SwitchingProvider(this, 115));
        provider114 = qzw.c(new SwitchingProvider(this, 114));
        // provider84 and provider112 are opened together. 112 is linked a few steps later, once
        // provider113 and the bare 137 and 136 exist. 84 waits until after provider143.
        // chimeSyncHandler casts 84's a() result to ChimeDataManager.
        this.provider84 = new qzv();
        this.provider112 = new qzv();
        provider113 = qzw.c(new SwitchingProvider(this, 113));
        provider137 = new SwitchingProvider(this, 137);
        provider136 = new SwitchingProvider(this, 136);
        qzz cached112 = qzw.c(new SwitchingProvider(this, 112));
        qzv.b((qzv) this.provider112, cached112);
        provider110 = qzw.c(new SwitchingProvider(this, 110));
        provider107 = new SwitchingProvider(this, 107);
        provider99 = qzw.c(new SwitchingProvider(this, 99));
        provider138 = qzw.c(new SwitchingProvider(this, 138));
        provider98 = qzw.c(new SwitchingProvider(this, 98));
        provider139 = qzw.c(new SwitchingProvider(this, 139));
        provider140 = new SwitchingProvider(this, 140);
        jobLoggerProvider = syncLoggerProvider;
        provider97 = qzw.c(new SwitchingProvider(this, 97));
        rawProvider141 = new SwitchingProvider(this, 141);
        provider141 = qzw.c(rawProvider141);
        // provider52 is the last placeholder opened before the links start. The links then run in
        // the order 85, 84, 82, 52, 51, each through qzv.b with a qzw.c wrapper created on the
        // spot.
        this.provider52 = new qzv();
        qzz cached85 = qzw.c(new SwitchingProvider(this, 85));
        qzv.b((qzv) this.provider85, cached85);
        provider142 = new SwitchingProvider(this, 142);
        provider143 = qzw.c(new SwitchingProvider(this, 143));
        qzz cached84 = qzw.c(new SwitchingProvider(this, 84));
        qzv.b((qzv) this.provider84, cached84);
        provider83 = qzw.c(new SwitchingProvider(this, 83));
        provider145 = qzw.c(new SwitchingProvider(this, 145));
        provider144 = qzw.c(new SwitchingProvider(this, 144));
        provider147 = qzw.c(new SwitchingProvider(this, 147));
        provider146 = new SwitchingProvider(this, 146);
        qzz cached82 = qzw.c(new SwitchingProvider(this, 82));
        qzv.b((qzv) this.provider82, cached82);
        // rac.b is a third way of storing a binding, beside qzw.c and the bare SwitchingProvider.
        // provider149 is the first of the constructor's own fields stored this way;
        // preconditions4Provider in initCoreProviders is stored the same way.
        provider149 = rac.b(new SwitchingProvider(this, 149));
        provider148 = qzw.c(new SwitchingProvider(this, 148));
        provider81 = qzw.c(new SwitchingProvider(this, 81));
        provider150 = qzw.c(new SwitchingProvider(this, 150));
        provider151 = qzw.c(new SwitchingProvider(this, 151));
        provider152 = qzw.c(new SwitchingProvider(this, 152));
        provider153 = qzw.c(new SwitchingProvider(this, 153));
        provider57 = qzw.c(new SwitchingProvider(this, 57));
        provider154 = qzw.c(new SwitchingProvider(this, 154));
        provider155 = qzw.c(new SwitchingProvider(this, 155));
        provider156 = qzw.c(new SwitchingProvider(this, 156));
        provider157 = qzw.c(new SwitchingProvider(this, 157));
        provider158 = qzw.c(new SwitchingProvider(this, 158));
        provider159 = qzw.c(new SwitchingProvider(this, 159));
        provider160 = qzw.c(new SwitchingProvider(this, 160));
        provider161 = qzw.c(new SwitchingProvider(this, 161));
        provider162 = qzw.c(new SwitchingProvider(this, 162));
        provider163 = qzw.c(new SwitchingProvider(this, 163));
        provider164 = qzw.c(new SwitchingProvider(this, 164));
        qzz cached52 = qzw.c(new SwitchingProvider(this, 52));
        qzv.b((qzv) this.provider52, cached52);
        qzz cached51 = qzw.c(new SwitchingProvider(this, 51));
        qzv.b((qzv) this.provider51, cached51);
        provider165 = qzw.c(new SwitchingProvider(this, 165));
        provider166 = qzw.c(new SwitchingProvider(this, 166));
        provider167 = new SwitchingProvider(this, 167);
        provider46 = qzw.c(new SwitchingProvider(this, 46));
        provider169 = qzw.c(new SwitchingProvider(this, 169));
        provider170 = new SwitchingProvider(this, 170);
        // provider21 is linked to the bare SwitchingProvider for 21, not to a qzw.c wrapper as the
        // other placeholders are. notificationUpdater passes this placeholder itself, and
        // threadSyncer casts its a() result to ThreadRepository.
        this.provider21 = new qzv();
        provider168 = qzw.c(new SwitchingProvider(this, 168));
        provider171 = new SwitchingProvider(this, 171);
        provider22 = qzw.c(new SwitchingProvider(this, 22));
        SwitchingProvider raw21 = new SwitchingProvider(this, 21);
        qzv.b((qzv) this.provider21, raw21);
        provider176 = qzw.c(new SwitchingProvider(this, 176));
        provider177 = qzw.c(new SwitchingProvider(this, 177));
        provider175 = qzw.c(new SwitchingProvider(this, 175));
        provider174 = qzw.c(new SwitchingProvider(this, 174));
        provider173 = new SwitchingProvider(this, 173);
        provider172 = qzw.c(new SwitchingProvider(this, 172));
        provider179 = new SwitchingProvider(this, 179);
        provider178 = qzw.c(new SwitchingProvider(this, 178));
        provider183 = qzw.c(new SwitchingProvider(this, 183));
        provider182 = qzw.c(new SwitchingProvider(this, 182));
        provider181 = new SwitchingProvider(this, 181);
        provider184 = new SwitchingProvider(this, 184);
        provider180 = qzw.c(new SwitchingProvider(this, 180));
        provider185 = qzw.c(new SwitchingProvider(this, 185));
        provider187 = qzw.c(new SwitchingProvider(this, 187));
        provider188 = new SwitchingProvider(this, 188);
        receiverLoggerProvider = jobLoggerProvider;
        provider190 = qzw.c(new SwitchingProvider(this, 190));
        provider189 = new SwitchingProvider(this, 189);
        pushLoggerProvider = receiverLoggerProvider;
        provider186 = qzw.c(new SwitchingProvider(this, 186));
        provider192 = new SwitchingProvider(this, 192);
        provider191 = qzw.c(new SwitchingProvider(this, 191));
        provider193 = qzw.c(new SwitchingProvider(this, 193));
        provider194 = qzw.c(new SwitchingProvider(this, 194));
        provider195 = new SwitchingProvider(this, 195);
        provider196 = new SwitchingProvider(this, 196);
        provider197 = new SwitchingProvider(this, 197);
        provider198 = new SwitchingProvider(this, 198);
        provider199 = new SwitchingProvider(this, 199);
        provider200 = new SwitchingProvider(this, 200);
        provider201 = new SwitchingProvider(this, 201);
        // The helpers run here, after provider201 and before provider390, and their order matters.
        // initSyncProviders links provider208 and provider250, whose placeholders
        // initStorageProviders creates. Swapping those two calls would hand qzv.b a null field.
        initDataProviders();
        initStorageProviders();
        initSyncProviders();
        initRegistrationProviders();
        initTaskProviders();
        initChannelProviders();
        initJobProviders();
        initAnalyticsProviders();
        provider390 = qzw.c(new SwitchingProvider(this, 390));
        provider395 = new SwitchingProvider(this, 395);
        // provider394 is a placeholder linked only after the rac.b bindings 398, 399, 400 and 402
        // and the qzw.c binding 401 have been created.
        this.provider394 = new qzv();
        provider396 = qzw.c(new SwitchingProvider(this, 396));
        provider397 = new SwitchingProvider(this, 397);
        provider398 = rac.b(new SwitchingProvider(this, 398));
        provider399 = rac.b(new SwitchingProvider(this, 399));
        provider400 = rac.b(new SwitchingProvider(this, 400));
        provider402 = rac.b(new SwitchingProvider(this, 402));
        provider401 = qzw.c(new SwitchingProvider(this, 401));
        qzz cached394 = qzw.c(new SwitchingProvider(this, 394));
        qzv.b((qzv) this.provider394, cached394);
        provider403 = new SwitchingProvider(this, 403);
        provider405 = new SwitchingProvider(this, 405);
        provider406 = rac.b(new SwitchingProvider(this, 406));
        provider407 = rac.b(new SwitchingProvider(this, 407));
        provider408 = rac.b(new SwitchingProvider(this, 408));
        provider409 = rac.b(new SwitchingProvider(this, 409));
        provider410 = rac.b(new SwitchingProvider(this, 410));
        provider411 = rac.b(new SwitchingProvider(this, 411));
        provider412 = rac.b(new SwitchingProvider(this, 412));
        provider404 = qzw.c(new SwitchingProvider(this, 404));
        provider413 = new SwitchingProvider(this, 413);
        provider415 = new SwitchingProvider(this, 415);
        provider416 = new SwitchingProvider(this, 416);
        provider417 = rac.b(new SwitchingProvider(this, 417));
        provider414 = qzw.c(new SwitchingProvider(this, 414));
        provider419 = new SwitchingProvider(this, 419);
        provider420 = rac.b(new SwitchingProvider(this, 420));
        provider421 = new SwitchingProvider(this, 421);
        provider424 = new SwitchingProvider(this, 424);
        provider423 = new SwitchingProvider(this, 423);
        provider425 = rac.b(new SwitchingProvider(this, 425));
        provider422 = qzw.c(new SwitchingProvider(this, 422));
        provider426 = new SwitchingProvider(this, 426);
        provider428 = new SwitchingProvider(this, 428);
        provider429 = rac.b(new SwitchingProvider(this, 429));
        provider427 = qzw.c(new SwitchingProvider(this, 427));
        provider431 = new SwitchingProvider(this, 431);
        provider432 = rac.b(new SwitchingProvider(this, 432));
        provider433 = rac.b(new SwitchingProvider(this, 433));
        provider438 = new SwitchingProvider(this, 438);
        provider437 = new SwitchingProvider(this, 437);
        provider436 = qzw.c(new SwitchingProvider(this, 436));
        provider441 = rac.b(new SwitchingProvider(this, 441));
        provider442 = rac.b(new SwitchingProvider(this, 442));
        provider440 = qzw.c(new SwitchingProvider(this, 440));
        provider443 = rac.b(new SwitchingProvider(this, 443));
        provider435 = qzw.c(new SwitchingProvider(this, 435));
        provider445 = new SwitchingProvider(this, 445);
        provider446 = rac.b(new SwitchingProvider(this, 446));
        provider444 = qzw.c(new SwitchingProvider(this, 444));
        provider447 = rac.b(new SwitchingProvider(this, 447));
        provider448 = rac.b(new SwitchingProvider(this, 448));
        // provider327 and most bindings from 453 to 477 are stored unwrapped. The eleven from 467
        // to 477 are the values getDependencies maps to intent-filter and activity class names.
        provider327 = new SwitchingProvider(this, 327);
        provider453 = new SwitchingProvider(this, 453);
        provider455 = new SwitchingProvider(this, 455);
        provider456 = new SwitchingProvider(this, 456);
        provider457 = new SwitchingProvider(this, 457);
        provider460 = new SwitchingProvider(this, 460);
        provider462 = qzw.c(new SwitchingProvider(this, 462));
        provider461 = new SwitchingProvider(this, 461);
        provider463 = qzw.c(new SwitchingProvider(this, 463));
        provider323 = new SwitchingProvider(this, 323);
        provider322 = qzw.c(new SwitchingProvider(this, 322));
        provider321 = qzw.c(new SwitchingProvider(this, 321));
        provider465 = qzw.c(new SwitchingProvider(this, 465));
        provider464 = qzw.c(new SwitchingProvider(this, 464));
        provider466 = qzw.c(new SwitchingProvider(this, 466));
        provider467 = new SwitchingProvider(this, 467);
        provider468 = new SwitchingProvider(this, 468);
        provider469 = new SwitchingProvider(this, 469);
        provider470 = new SwitchingProvider(this, 470);
        provider471 = new SwitchingProvider(this, 471);
        provider472 = new SwitchingProvider(this, 472);
        provider473 = new SwitchingProvider(this, 473);
        provider474 = new SwitchingProvider(this, 474);
        provider475 = new SwitchingProvider(this, 475);
        provider476 = new SwitchingProvider(this, 476);
        provider477 = new SwitchingProvider(this, 477);
        provider478 = qzw.c(new SwitchingProvider(this, 478));
        // Bindings 479 to 489 back the names the application and session factory read, as the
        // field comments describe. The numbers then jump to 520 for the rest, so ids in this block
        // are not contiguous.
        primaryFactoryProvider = qzw.c(new SwitchingProvider(this, 479));
        nativeLoggerProvider = qzw.c(new SwitchingProvider(this, 480));
        preferencesRegistrarProvider = qzw.c(new SwitchingProvider(this, 481));
        pluginRegistrarProvider = qzw.c(new SwitchingProvider(this, 482));
        upiServiceProvider = qzw.c(new SwitchingProvider(this, 483));
        smsReaderServiceProvider = qzw.c(new SwitchingProvider(this, 484));
        startupConfigProvider = qzw.c(new SwitchingProvider(this, 485));
        tokenCacheProvider = qzw.c(new SwitchingProvider(this, 486));
        deviceHeuristicsProvider = qzw.c(new SwitchingProvider(this, 487));
        sharedPrefBackendProvider = qzw.c(new SwitchingProvider(this, 488));
        networkPolicyProvider = qzw.c(new SwitchingProvider(this, 489));
        // featureLoaderProvider is the very same object as preferencesRegistrarProvider, not a
        // second provider, so it has to be assigned after that field.
        featureLoaderProvider = preferencesRegistrarProvider;
        promoRendererProvider = qzw.c(new SwitchingProvider(this, 520));
        accountHelperProvider = qzw.c(new SwitchingProvider(this, 521));
        locksProvider = qzw.c(new SwitchingProvider(this, 522));
        eventKeeperProvider = qzw.c(new SwitchingProvider(this, 523));
        notificationUtilsProvider = qzw.c(new SwitchingProvider(this, 524));
        optionalSupplierProvider = qzw.c(new SwitchingProvider(this, 525));
        cameraUpdateProvider = qzw.c(new SwitchingProvider(this, 526));
        pushMessagingProvider = qzw.c(new SwitchingProvider(this, 527));
        installStateProvider = qzw.c(new SwitchingProvider(this, 528));
    }

    /**
     * Returns the ModuleHolder passed to the constructor, the one whose value
     * pushMessagingMethodChannel and appServicesBridge read. It does not return the new
     * ModuleHolder that moduleHolder() builds around provider290.
     */
    static ModuleHolder moduleHolderOf(NotificationsComponent component) {
        return component.moduleHolder;
    }

    /**
     * Runs right after moduleHolder is stored and before any final field. The bindings made here,
     * gnpConfigProvider (0), contextProvider (9), the background and main contexts,
     * executorProvider and gnpParamsProvider, therefore exist before every later step. The first
     * line stores this.self in a local inside its argument, and the rest of the helper reuses that
     * local; each init helper opens the same way.
     */
    private final void initCoreProviders() {
        NotificationsComponent component;
        environmentProvider = qzw.c(new SwitchingProvider(component = this.self, 2));
        provider1 = qzw.c(new SwitchingProvider(component, 1));
        provider4 = qzw.c(new SwitchingProvider(component, 4));
        provider3 = qzw.c(new SwitchingProvider(component, 3));
        gnpConfigProvider = qzw.c(new SwitchingProvider(component, 0));
        provider6 = qzw.c(new SwitchingProvider(component, 6));
        backgroundContextProvider = new SwitchingProvider(component, 5);
        contextProvider = new SwitchingProvider(component, 9);
        executorProvider = qzw.c(new SwitchingProvider(component, 11));
        mainContextProvider = new SwitchingProvider(component, 10);
        gnpParamsProvider = qzw.c(new SwitchingProvider(component, 12));
        provider8 = qzw.c(new SwitchingProvider(component, 8));
        provider7 = qzw.c(new SwitchingProvider(component, 7));
        provider14 = qzw.c(new SwitchingProvider(component, 14));
        eventLoggerProvider = qzw.c(new SwitchingProvider(component, 13));
        provider17 = qzw.c(new SwitchingProvider(component, 17));
        provider18 = new SwitchingProvider(component, 18);
        provider16 = qzw.c(new SwitchingProvider(component, 16));
        provider15 = new SwitchingProvider(component, 15);
        provider20 = qzw.c(rawProvider20 = new SwitchingProvider(component, 20));
        provider19 = qzw.c(new SwitchingProvider(component, 19));
        provider26 = qzw.c(new SwitchingProvider(component, 26));
        provider27 = qzw.c(new SwitchingProvider(component, 27));
        preconditions4Provider = rac.b(new SwitchingProvider(component, 28));
    }

    /**
     * Called from the constructor after provider201. Sets bindings between 202 and 227, among them
     * the bare provider202 and provider203 that receiverTasks and workerFactories hand out. It
     * also sets the rac.b-stored provider217, whose a() result promoManager casts to
     * AssistedFactory.
     */
    private final void initDataProviders() {
        NotificationsComponent component;
        provider202 = new SwitchingProvider(component = this.self, 202);
        provider203 = new SwitchingProvider(component, 203);
        provider204 = qzw.c(new SwitchingProvider(component, 204));
        provider206 = qzw.c(new SwitchingProvider(component, 206));
        provider212 = qzw.c(new SwitchingProvider(component, 212));
        provider211 = qzw.c(new SwitchingProvider(component, 211));
        provider210 = qzw.c(new SwitchingProvider(component, 210));
        provider213 = qzw.c(rawProvider213 = new SwitchingProvider(component, 213));
        provider214 = qzw.c(rawProvider214 = new SwitchingProvider(component, 214));
        provider215 = qzw.c(new SwitchingProvider(component, 215));
        provider216 = qzw.c(new SwitchingProvider(component, 216));
        provider219 = qzw.c(new SwitchingProvider(component, 219));
        provider218 = qzw.c(rawProvider218 = new SwitchingProvider(component, 218));
        provider221 = qzw.c(new SwitchingProvider(component, 221));
        provider220 = qzw.c(rawProvider220 = new SwitchingProvider(component, 220));
        provider217 = rac.b(new SwitchingProvider(component, 217));
        provider223 = qzw.c(new SwitchingProvider(component, 223));
        provider224 = qzw.c(new SwitchingProvider(component, 224));
        provider222 = qzw.c(new SwitchingProvider(component, 222));
        provider227 = qzw.c(new SwitchingProvider(component, 227));
        provider226 = new SwitchingProvider(component, 226);
    }

    /**
     * Opens the provider208 and provider250 placeholders that initSyncProviders links, so it must
     * run first. Also sets provider228, the bare binding whose a() result growthKitJobScheduler,
     * syncScheduler and syncRunner cast to JobConfig. provider225 is set here too; promoManager
     * casts its a() result to DeviceStateProvider.
     */
    private final void initStorageProviders() {
        NotificationsComponent component;
        provider229 = qzw.c(new SwitchingProvider(component = this.self, 229));
        provider230 = qzw.c(new SwitchingProvider(component, 230));
        provider231 = qzw.c(new SwitchingProvider(component, 231));
        provider208 = new qzv();
        provider228 = new SwitchingProvider(component, 228);
        provider232 = qzw.c(new SwitchingProvider(component, 232));
        provider225 = qzw.c(rawProvider225 = new SwitchingProvider(component, 225));
        provider235 = new SwitchingProvider(component, 235);
        provider236 = new SwitchingProvider(component, 236);
        provider237 = new SwitchingProvider(component, 237);
        provider234 = new SwitchingProvider(component, 234);
        provider233 = new SwitchingProvider(component, 233);
        provider238 = new SwitchingProvider(component, 238);
        provider241 = qzw.c(new SwitchingProvider(component, 241));
        provider240 = qzw.c(new SwitchingProvider(component, 240));
        provider239 = qzw.c(new SwitchingProvider(component, 239));
        provider242 = new SwitchingProvider(component, 242);
        provider243 = qzw.c(new SwitchingProvider(component, 243));
        provider244 = new SwitchingProvider(component, 244);
        provider245 = new SwitchingProvider(component, 245);
        provider246 = new SwitchingProvider(component, 246);
        provider247 = new SwitchingProvider(component, 247);
        provider251 = rac.b(new SwitchingProvider(component, 251));
        provider250 = new qzv();
    }

    /**
     * Links the two placeholders opened by initStorageProviders: 250 right after provider252
     * exists, and 208 after provider209. The delegating locals only carry the fields into the
     * qzv.b calls. Also creates the bare providers 257 to 268 that syncScheduler, syncRunner and
     * growthKitJobs use.
     */
    private final void initSyncProviders() {
        NotificationsComponent component;
        provider252 = qzw.c(new SwitchingProvider(component = this.self, 252));
        qzz delegating250 = this.provider250;
        qzz cached250 = qzw.c(new SwitchingProvider(component, 250));
        qzv.b((qzv) delegating250, cached250);
        provider253 = qzw.c(new SwitchingProvider(component, 253));
        provider249 = qzw.c(new SwitchingProvider(component, 249));
        provider248 = new SwitchingProvider(component, 248);
        provider254 = qzw.c(new SwitchingProvider(component, 254));
        provider256 = qzw.c(new SwitchingProvider(component, 256));
        provider255 = qzw.c(new SwitchingProvider(component, 255));
        provider209 = qzw.c(new SwitchingProvider(component, 209));
        qzz delegating208 = this.provider208;
        qzz cached208 = qzw.c(new SwitchingProvider(component, 208));
        qzv.b((qzv) delegating208, cached208);
        provider257 = new SwitchingProvider(component, 257);
        provider207 = qzw.c(new SwitchingProvider(component, 207));
        provider205 = qzw.c(rawProvider205 = new SwitchingProvider(component, 205));
        provider261 = new SwitchingProvider(component, 261);
        provider260 = new SwitchingProvider(component, 260);
        provider263 = new SwitchingProvider(component, 263);
        provider262 = new SwitchingProvider(component, 262);
        provider264 = new SwitchingProvider(component, 264);
        provider265 = new SwitchingProvider(component, 265);
        provider266 = new SwitchingProvider(component, 266);
        provider267 = new SwitchingProvider(component, 267);
        provider268 = new SwitchingProvider(component, 268);
        provider259 = new SwitchingProvider(component, 259);
        provider258 = new SwitchingProvider(component, 258);
    }

    /**
     * Sets bindings 269 to 294. provider269 is the provider receiverFactories maps
     * TestingToolsBroadcastReceiver to. notificationsApi returns provider282's a() result, and
     * getResult returns provider286 itself. provider283 and provider284 are the rpcHandlers values
     * for the two notification-received keys.
     */
    private final void initRegistrationProviders() {
        NotificationsComponent component;
        provider269 = new SwitchingProvider(component = this.self, 269);
        provider271 = qzw.c(new SwitchingProvider(component, 271));
        provider272 = qzw.c(new SwitchingProvider(component, 272));
        provider273 = qzw.c(new SwitchingProvider(component, 273));
        provider274 = qzw.c(rawProvider274 = new SwitchingProvider(component, 274));
        provider275 = new SwitchingProvider(component, 275);
        provider276 = qzw.c(new SwitchingProvider(component, 276));
        provider277 = new SwitchingProvider(component, 277);
        provider278 = qzw.c(new SwitchingProvider(component, 278));
        provider279 = qzw.c(new SwitchingProvider(component, 279));
        provider281 = new SwitchingProvider(component, 281);
        provider280 = qzw.c(new SwitchingProvider(component, 280));
        provider283 = new SwitchingProvider(component, 283);
        provider284 = new SwitchingProvider(component, 284);
        provider282 = qzw.c(rawProvider282 = new SwitchingProvider(component, 282));
        provider286 = qzw.c(new SwitchingProvider(component, 286));
        provider287 = qzw.c(new SwitchingProvider(component, 287));
        provider289 = new SwitchingProvider(component, 289);
        provider291 = qzw.c(new SwitchingProvider(component, 291));
        provider294 = qzw.c(new SwitchingProvider(component, 294));
    }

    /**
     * Sets bindings 290 to 314, which the small holder builders use: moduleHolder reads 290,
     * taskSource 300, lazyBundle 308, protoWriter 311 and secondaryProtoWriter 314. getSettings
     * casts provider293's a() result to AppSettings, and checkThreadMonitoringConfig falls back to
     * provider298.
     */
    private final void initTaskProviders() {
        NotificationsComponent component;
        provider295 = qzw.c(new SwitchingProvider(component = this.self, 295));
        // The chained assignment stores LogConfig.LOGGER in taskLoggerProvider and in the local,
        // which later becomes taskLoggerAliasProvider, so both fields hold the same object.
        // lazyHolder wraps taskLoggerProvider.
        qzz sharedLogger = taskLoggerProvider = LogConfig.LOGGER;
        provider296 = qzw.c(new SwitchingProvider(component, 296));
        provider297 = qzw.c(new SwitchingProvider(component, 297));
        provider298 = new SwitchingProvider(component, 298);
        provider293 = qzw.c(new SwitchingProvider(component, 293));
        taskLoggerAliasProvider = sharedLogger;
        provider292 = qzw.c(new SwitchingProvider(component, 292));
        provider299 = qzw.c(new SwitchingProvider(component, 299));
        provider290 = new SwitchingProvider(component, 290);
        provider301 = qzw.c(new SwitchingProvider(component, 301));
        provider303 = qzw.c(new SwitchingProvider(component, 303));
        provider302 = new SwitchingProvider(component, 302);
        provider304 = new SwitchingProvider(component, 304);
        provider305 = qzw.c(new SwitchingProvider(component, 305));
        provider300 = new SwitchingProvider(component, 300);
        provider307 = new SwitchingProvider(component, 307);
        provider306 = new SwitchingProvider(component, 306);
        provider310 = rac.b(new SwitchingProvider(component, 310));
        provider309 = qzw.c(new SwitchingProvider(component, 309));
        provider308 = new SwitchingProvider(component, 308);
        provider313 = new SwitchingProvider(component, 313);
        provider312 = qzw.c(new SwitchingProvider(component, 312));
        provider311 = new SwitchingProvider(component, 311);
        provider314 = new SwitchingProvider(component, 314);
    }

    /**
     * Sets bindings 315 to 345, among them provider329, 330, 326 and 331, four of the five that
     * componentBundle passes. The fifth, 336, is set later by initJobProviders. provider345 is
     * stored with rac.b; promoInitializer, promoStorage and getCoreListeners cast its a() result
     * to Preconditions4.
     */
    private final void initChannelProviders() {
        NotificationsComponent component;
        provider317 = qzw.c(new SwitchingProvider(component = this.self, 317));
        provider316 = new SwitchingProvider(component, 316);
        provider318 = new SwitchingProvider(component, 318);
        provider315 = qzw.c(new SwitchingProvider(component, 315));
        provider288 = new SwitchingProvider(component, 288);
        provider319 = new SwitchingProvider(component, 319);
        provider320 = new SwitchingProvider(component, 320);
        provider325 = qzw.c(new SwitchingProvider(component, 325));
        provider324 = qzw.c(new SwitchingProvider(component, 324));
        provider326 = qzw.c(new SwitchingProvider(component, 326));
        provider329 = rac.b(new SwitchingProvider(component, 329));
        provider331 = qzw.c(new SwitchingProvider(component, 331));
        provider333 = qzw.c(new SwitchingProvider(component, 333));
        provider332 = new SwitchingProvider(component, 332);
        provider334 = rac.b(new SwitchingProvider(component, 334));
        provider335 = rac.b(new SwitchingProvider(component, 335));
        provider330 = qzw.c(new SwitchingProvider(component, 330));
        provider342 = rac.b(new SwitchingProvider(component, 342));
        provider341 = qzw.c(new SwitchingProvider(component, 341));
        provider340 = qzw.c(new SwitchingProvider(component, 340));
        provider339 = qzw.c(new SwitchingProvider(component, 339));
        channelLoggerProvider = LogConfig.LOGGER;
        provider338 = qzw.c(new SwitchingProvider(component, 338));
        provider337 = qzw.c(new SwitchingProvider(component, 337));
        provider345 = rac.b(new SwitchingProvider(component, 345));
    }

    /**
     * Sets bindings 336 to 366 used by the promo listener code. getCoreListeners reads 351 to 353.
     * getAccountSet reads 355 and 364. promoInitializer passes 350 to PromoStorage, adds 354 and
     * 364 as listeners and hands 366 onward to PromoInitializer. flagDataHolder wraps provider344.
     */
    private final void initJobProviders() {
        NotificationsComponent component;
        provider344 = rac.b(new SwitchingProvider(component = this.self, 344));
        provider346 = qzw.c(new SwitchingProvider(component, 346));
        provider347 = qzw.c(new SwitchingProvider(component, 347));
        provider343 = qzw.c(new SwitchingProvider(component, 343));
        provider348 = new SwitchingProvider(component, 348);
        jobSetupLoggerProvider = LogConfig.LOGGER;
        provider349 = new SwitchingProvider(component, 349);
        provider336 = new SwitchingProvider(component, 336);
        provider350 = rac.b(new SwitchingProvider(component, 350));
        provider351 = new SwitchingProvider(component, 351);
        provider352 = new SwitchingProvider(component, 352);
        provider353 = qzw.c(new SwitchingProvider(component, 353));
        provider355 = qzw.c(new SwitchingProvider(component, 355));
        provider356 = rac.b(new SwitchingProvider(component, 356));
        provider359 = rac.b(new SwitchingProvider(component, 359));
        provider360 = rac.b(new SwitchingProvider(component, 360));
        provider361 = rac.b(new SwitchingProvider(component, 361));
        provider362 = rac.b(new SwitchingProvider(component, 362));
        provider363 = rac.b(new SwitchingProvider(component, 363));
        provider354 = rac.b(new SwitchingProvider(component, 354));
        provider365 = rac.b(new SwitchingProvider(component, 365));
        provider364 = qzw.c(new SwitchingProvider(component, 364));
        provider366 = rac.b(new SwitchingProvider(component, 366));
    }

    /**
     * The last init helper. Sets bindings 367 to 392, including provider328, the interceptor
     * networkInterceptors adds only on API 30 and above, and the 379 to 381 group it also reads.
     * After this the constructor continues with 390.
     */
    private final void initAnalyticsProviders() {
        NotificationsComponent component;
        provider367 = rac.b(new SwitchingProvider(component = this.self, 367));
        provider368 = rac.b(new SwitchingProvider(component, 368));
        provider369 = rac.b(new SwitchingProvider(component, 369));
        provider370 = rac.b(new SwitchingProvider(component, 370));
        provider371 = qzw.c(new SwitchingProvider(component, 371));
        provider373 = rac.b(new SwitchingProvider(component, 373));
        provider374 = rac.b(new SwitchingProvider(component, 374));
        provider375 = rac.b(new SwitchingProvider(component, 375));
        provider372 = rac.b(new SwitchingProvider(component, 372));
        provider376 = rac.b(new SwitchingProvider(component, 376));
        provider377 = rac.b(new SwitchingProvider(component, 377));
        provider378 = rac.b(new SwitchingProvider(component, 378));
        provider328 = qzw.c(new SwitchingProvider(component, 328));
        provider379 = new SwitchingProvider(component, 379);
        provider382 = qzw.c(new SwitchingProvider(component, 382));
        provider383 = new SwitchingProvider(component, 383);
        provider384 = new SwitchingProvider(component, 384);
        provider381 = qzw.c(new SwitchingProvider(component, 381));
        provider385 = new SwitchingProvider(component, 385);
        provider386 = qzw.c(new SwitchingProvider(component, 386));
        provider387 = rac.b(new SwitchingProvider(component, 387));
        provider380 = qzw.c(new SwitchingProvider(component, 380));
        provider389 = new SwitchingProvider(component, 389);
        provider392 = qzw.c(new SwitchingProvider(component, 392));
        provider391 = qzw.c(new SwitchingProvider(component, 391));
    }

    /**
     * ChimeEventHandler and NotificationReceivedHandler below are built from the same two values:
     * provider145's a() result cast to ChimeEventProcessor, and the background context. Each call
     * makes a new handler.
     */
    public final ChimeEventHandler chimeEventHandler() {
        return new ChimeEventHandler((ChimeEventProcessor) provider145.a(), (sgf) backgroundContextProvider.a());
    }

    public final NotificationReceivedHandler notificationReceivedHandler() {
        return new NotificationReceivedHandler((ChimeEventProcessor) provider145.a(),
                (sgf) backgroundContextProvider.a());
    }

    /**
     * The fourth argument is qzw.b of provider146, not its a() result, so ChimeSyncHandler
     * receives the qzq wrapper and provider146 is not asked for a value here. provider51 and
     * provider84 are placeholders that the constructor links.
     */
    public final ChimeSyncHandler chimeSyncHandler() {
        return new ChimeSyncHandler((ChimeSyncManager) provider58.a(), (ThreadStore) provider51.a(),
                (ChimeDataManager) provider84.a(), qzw.b(provider146));
    }

    public final PushMessageDispatcher pushMessageDispatcher() {
        // Objects.requireNonNull makes a null handler fail here with NullPointerException, before
        // it is wrapped in ncw. A new dispatcher is built on every call; threadProcessor gets its
        // own dispatcher through this method.
        PushMessagingHandler pushMessagingHandler = (PushMessagingHandler) pushMessagingHandlerProvider.a();
        ncw presentHandler = new ncw(Objects.requireNonNull(pushMessagingHandler));
        sgf mainContext = (sgf) mainContextProvider.a();
        sgf ioContext = (sgf) ioContextProvider.a();
        Context context = (Context) contextProvider.a();
        return new PushMessageDispatcher(presentHandler, mainContext, ioContext, context);
    }

    public final SystemTrayBuilder systemTrayBuilder() {
        // Passes the four providers themselves, so SystemTrayBuilder decides when to call their
        // a(). session() hands over three of the same four.
        return new SystemTrayBuilder(ioContextProvider, mainContextProvider, preconditions4Provider, contextProvider);
    }

    public final ScheduledTaskRunner scheduledTaskRunner() {
        // mainScope() builds a new scope for every call, so each ScheduledTaskRunner gets its own
        // scope rather than sharing one.
        return new ScheduledTaskRunner(mainScope(), (GnpConfig) gnpConfigProvider.a(),
                (GnpParams) gnpParamsProvider.a());
    }

    /**
     * Uses secondaryPushHandlerHolder, which builds a new PushHandlerHolder each time.
     * gnpParamsProvider is passed as the provider itself, while the other dependencies are a()
     * results. provider85 and provider51 are linked placeholders whose results are cast to
     * AccountStorage and ThreadStore.
     */
    public final GnpAccountManager accountManager() {
        Object sharedState = GnpAccountManager.SHARED_STATE;
        Context context = (Context) contextProvider.a();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        AccountStorage accountStorage = (AccountStorage) provider85.a();
        PushHandlerHolder pushHandlerHolder = secondaryPushHandlerHolder();
        RegistrationStore registrationStore = (RegistrationStore) provider69.a();
        qzz gnpParams = this.gnpParamsProvider;
        ThreadStore threadStore = (ThreadStore) provider51.a();
        mainScope();
        return new GnpAccountManager(context, gnpConfig, accountStorage, pushHandlerHolder, registrationStore,
                gnpParams, threadStore);
    }

    /**
     * provider67's a() result is cast to ContextHolder2 here and again inside blockStateBundle's
     * BlockStateChangeDetector, together with the same event logger and GnpConfig.
     */
    public final NotificationChannelManager notificationChannelManager() {
        return new NotificationChannelManager((Context) contextProvider.a(), (ContextHolder2) provider67.a(),
                (EventLogger) eventLoggerProvider.a(), (Preconditions4) preconditions4Provider.a(),
                (GnpConfig) gnpConfigProvider.a());
    }

    public final SettingsUpdater settingsUpdater() {
        // Receives provider165 and provider166 themselves. channelPair, channelStateStore and
        // channelBundle call a() on these same two fields.
        return new SettingsUpdater((GnpConfig) gnpConfigProvider.a(), provider165, provider166);
    }

    public final StateMonitor stateMonitor() {
        return new StateMonitor((Context) contextProvider.a(), backgroundScope(), (GnpConfig) gnpConfigProvider.a());
    }

    public final RegistrationRequestBuilder registrationRequestBuilder() {
        // Each call builds a new DeviceInfoProvider, a new LazyHolder around provider47 itself and
        // a new scope from mainScope(). registrationApi and rpcChannelBuilder both call this, so
        // each of them gets its own builder.
        return new RegistrationRequestBuilder(new DeviceInfoProvider((Context) contextProvider.a()),
                new LazyHolder((Object) provider47), (TargetCreator) provider48.a(),
                (GnpConfig) gnpConfigProvider.a(), (GnpParams) gnpParamsProvider.a(),
                (Context) contextProvider.a(), mainScope());
    }

    public final SystemTrayManager systemTrayManager() {
        // provider26's a() result is cast to ipf, the same type playServicesClient returns, but
        // the two are separate: this uses the field, while playServicesClient builds a new
        // TapAndPayClient.
        return new SystemTrayManager((Context) contextProvider.a(), (ipf) provider26.a(),
                (MediaFetcher) provider27.a(), (Preconditions4) preconditions4Provider.a(),
                (GnpConfig) gnpConfigProvider.a(), (GnpParams) gnpParamsProvider.a(), backgroundScope(),
                (sgf) backgroundContextProvider.a(), (ClockProvider) clockProvider.a());
    }

    public final ChimeJob restartJob() {
        // provider139 is the same field that rpcHandlers maps under restart_job_handler_key. Here
        // its a() result goes to JobFactories.createRestartJob together with a newly built
        // ChimeJobFactory.
        return JobFactories.createRestartJob(chimeJobFactory(), (RestartJobHandler) provider139.a());
    }

    public final ChimeJob notificationReceivedJob() {
        // The key string matches the CHIME_NOTIFICATION_RECEIVED entry of growthKitJobs, which
        // maps to provider266. This job instead wraps a fresh notificationReceivedHandler, with 5
        // passed unchanged to create.
        return chimeJobFactory().create(notificationReceivedHandler(), "CHIME_NOTIFICATION_RECEIVED", 5);
    }

    public final IntentHelper intentHelper() {
        // activityClassProvider's a() result is cast to a raw Class and handed over as is; the
        // other four arguments are the usual context, config, params and preconditions.
        return new IntentHelper((Context) contextProvider.a(), (Class) activityClassProvider.a(),
                (GnpConfig) gnpConfigProvider.a(), (GnpParams) gnpParamsProvider.a(),
                (Preconditions4) preconditions4Provider.a());
    }

    public final NotificationUpdater notificationUpdater() {
        // provider21, the placeholder linked to binding 21, is passed as the provider itself,
        // while threadSyncer casts its a() result to ThreadRepository. provider15's a() result is
        // cast to ContextHolder2 here and in accountChangeHandler and promoManager.
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        ContextHolder2 contextHolder = (ContextHolder2) provider15.a();
        NotificationBuilder notificationBuilder = (NotificationBuilder) provider54.a();
        qzz threadRepository = this.provider21;
        return new NotificationUpdater(threadRepository, gnpConfig, contextHolder, notificationBuilder);
    }

    public final ThreadProcessor threadProcessor() {
        // Builds a new PushMessageDispatcher through pushMessageDispatcher() and wraps it in ncw
        // without requireNonNull, since a constructor result cannot be null. The logger is read
        // from loggerProvider's qzy field a, not through a(). provider40 is passed as the provider
        // itself.
        Object sharedState = ThreadProcessor.SHARED_STATE;
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        ChimeAccountStorage accountStorage = (ChimeAccountStorage) provider38.a();
        ThreadInterceptor threadInterceptor = (ThreadInterceptor) provider23.a();
        ncw presentInterceptor = new ncw(Objects.requireNonNull(threadInterceptor));
        PushMessageDispatcher dispatcher = pushMessageDispatcher();
        ncw presentDispatcher = new ncw(dispatcher);
        UsageLogger usageLogger = (UsageLogger) provider41.a();
        sgf mainContext = (sgf) mainContextProvider.a();
        ncr logger = (ncr) ((qzy) loggerProvider).a;
        Context context = (Context) contextProvider.a();
        GnpParams gnpParams = (GnpParams) gnpParamsProvider.a();
        qzz lazyDependency = provider40;
        return new ThreadProcessor(gnpConfig, accountStorage, presentInterceptor, presentDispatcher, usageLogger,
                mainContext, logger, context, gnpParams, lazyDependency);
    }

    public final RegistrationApi registrationApi() {
        // Every call re-runs getServerUrl, which reads system properties again, and
        // getAppSignatureHash, which hashes the signing certificate again, and builds a new
        // RegistrationRequestBuilder. The hash may be null. accountChangeHandler calls this method
        // for every handler it builds.
        Object sharedState = RegistrationApiImpl.SHARED_STATE;
        RegistrationRequestBuilder requestBuilder = registrationRequestBuilder();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        String serverUrl = getServerUrl();
        AuthTokenSource authTokenSource = (AuthTokenSource) authTokenSourceProvider.a();
        Context context = (Context) contextProvider.a();
        String signatureHash = getAppSignatureHash();
        sgf backgroundContext = (sgf) backgroundContextProvider.a();
        ioScope();
        backgroundScope();
        ncr logger = (ncr) ((qzy) registrationLoggerProvider).a;
        return new RegistrationApiImpl(requestBuilder, gnpConfig, serverUrl, authTokenSource, context, signatureHash,
                backgroundContext, logger);
    }

    public final TaskScheduler taskScheduler() {
        // rab.a is passed as both the first and the third argument, with the bare provider39
        // between them.
        qzz taskProvider = provider39;
        qzx sharedFactory = rab.a;
        return new TaskScheduler(sharedFactory, taskProvider, sharedFactory);
    }

    public final AuthTokenFetcher authTokenFetcher() {
        // Passes authTokenSourceProvider itself, whereas authHelper, registrationApi and
        // rpcChannelBuilder pass its a() result.
        return new AuthTokenFetcher((Context) contextProvider.a(), authTokenSourceProvider);
    }

    public final ThreadSyncer threadSyncer() {
        lazyProviderBundle();
        // provider19's a() result is cast to NotificationCleaner, and provider21's, the linked
        // placeholder, to ThreadRepository.
        NotificationCleaner notificationCleaner = (NotificationCleaner) provider19.a();
        ThreadRepository threadRepository = (ThreadRepository) provider21.a();
        sgf mainContext = (sgf) mainContextProvider.a();
        return new ThreadSyncer(notificationCleaner, threadRepository, mainContext);
    }

    /**
     * Uses the same inputs as registrationApi: the server URL, the signature hash, a new
     * RegistrationRequestBuilder and the logger from the qzy field. It adds provider63, whose a()
     * result must be non-null or requireNonNull throws NullPointerException. optionalLogger is the
     * same object as logger, only cast to ncr.
     */
    public final RpcChannelBuilder rpcChannelBuilder() {
        Context context = (Context) contextProvider.a();
        AuthTokenSource authTokenSource = (AuthTokenSource) authTokenSourceProvider.a();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        String serverUrl = getServerUrl();
        RegistrationRequestBuilder requestBuilder = registrationRequestBuilder();
        GnpParams gnpParams = (GnpParams) gnpParamsProvider.a();
        LazyHolder lazyHolder = (LazyHolder) provider63.a();
        ncw presentHolder = new ncw(Objects.requireNonNull(lazyHolder));
        Object logger = ((qzy) registrationLoggerProvider).a;
        String signatureHash = getAppSignatureHash();
        ncr optionalLogger = (ncr) logger;
        sgf backgroundContext = (sgf) backgroundContextProvider.a();
        sgf mainContext = (sgf) mainContextProvider.a();
        return new RpcChannelBuilder(context, authTokenSource, gnpConfig, serverUrl, requestBuilder, gnpParams,
                presentHolder, signatureHash, optionalLogger, backgroundContext, mainContext);
    }

    public final ChimeJobFactory chimeJobFactory() {
        // Hands over seven providers rather than their values. restartJob and
        // notificationReceivedJob each build a new factory through this method.
        return new ChimeJobFactory(contextProvider, mainContextProvider, backgroundContextProvider, provider18,
                gnpParamsProvider, provider137, gnpConfigProvider);
    }

    public final DeviceStateReader deviceStateReader() {
        // The getClass() call makes a null context throw NullPointerException here, before
        // DeviceStateReader is built. playServicesClient, getSettings, the scope methods and
        // others use the same pattern.
        Context context = (Context) contextProvider.a();
        context.getClass();
        return new DeviceStateReader(context);
    }

    public final ncr environment() {
        ncr buildInfo = (ncr) environmentProvider.a();
        ncr result;
        // When buildInfo.g() returns false, the result is nbb.a, the same value optionalConfig
        // returns. Otherwise the GnpBuildInfo from buildInfo.c() supplies the environment that is
        // numbered below.
        if (!buildInfo.g()) {
            result = nbb.a;
        } else {
            int environmentNumber = ProtoEnumHelper.environmentNumber(((GnpBuildInfo) buildInfo.c()).environment);
            // 0 is raised to 1, then the number is decremented inside the first test, so the
            // branches compare against the number minus one. 3 gives AUTOPUSH, 6 gives
            // AUTOPUSH_QUAL_PLAYGROUND and 7 gives STAGING_QUAL_QA. Any other number gives
            // PRODUCTION, including 0, which becomes 1 and then 0.
            if (environmentNumber == 0) {
                environmentNumber = 1;
            }
            if (--environmentNumber != 2) {
                if (environmentNumber != 5) {
                    if (environmentNumber != 6) {
                        GnpEnvironment environment = GnpEnvironment.PRODUCTION;
                        result = new ncw(environment);
                    } else {
                        GnpEnvironment environment = GnpEnvironment.STAGING_QUAL_QA;
                        result = new ncw(environment);
                    }
                } else {
                    GnpEnvironment environment = GnpEnvironment.AUTOPUSH_QUAL_PLAYGROUND;
                    result = new ncw(environment);
                }
            } else {
                GnpEnvironment environment = GnpEnvironment.AUTOPUSH;
                result = new ncw(environment);
            }
        }
        return result;
    }

    public final nhc rpcHandlers() {
        // Maps eleven task keys to providers, not to their a() results, and the 11 passed to nhc.b
        // equals the number of entries added. restart_job_handler_key shares provider139 with
        // restartJob.
        nha builder = nhc.b(11);
        builder.c("RPC_STORE_TARGET", provider156);
        builder.c("RPC_REMOVE_TARGET", provider155);
        builder.c("RPC_FETCH_LATEST_THREADS", provider57);
        builder.c("RPC_FETCH_UPDATED_THREADS", provider154);
        builder.c("RPC_BATCH_UPDATE_THREAD_STATE", provider157);
        builder.c("RPC_SET_USER_PREFERENCE", provider158);
        builder.c("ON_NOTIFICATION_RECEIVED", provider283);
        builder.c("ON_LOCAL_NOTIFICATION_RECEIVED", provider284);
        builder.c("PERIODIC_TASK", provider99);
        builder.c("restart_job_handler_key", provider139);
        builder.c("ON_QUALITY_EVALUATION", provider113);
        return builder.a(true);
    }

    @Override
    public final NotificationsApi notificationsApi() {
        return (NotificationsApi) provider282.a();
    }

    @Override
    public final void createLooper() {}

    /**
     * The five inject methods set the same three fields in the same order. callbacks() builds a
     * new map on each call, so every handler gets its own map holding the callback objects
     * obtained at that moment.
     */
    public final void injectRpcTaskHandler(RpcTaskHandler handler) {
        handler.eventLogger = (EventLogger) eventLoggerProvider.a();
        handler.callbacks = callbacks();
        handler.backgroundContext = (sgf) backgroundContextProvider.a();
    }

    public final void injectRpcRetryHandler(RpcRetryHandler handler) {
        handler.eventLogger = (EventLogger) eventLoggerProvider.a();
        handler.callbacks = callbacks();
        handler.backgroundContext = (sgf) backgroundContextProvider.a();
    }

    public final void injectRpcResultHandler(RpcResultHandler handler) {
        handler.eventLogger = (EventLogger) eventLoggerProvider.a();
        handler.callbacks = callbacks();
        handler.backgroundContext = (sgf) backgroundContextProvider.a();
    }

    public final void injectRpcSyncHandler(RpcSyncHandler handler) {
        handler.eventLogger = (EventLogger) eventLoggerProvider.a();
        handler.callbacks = callbacks();
        handler.backgroundContext = (sgf) backgroundContextProvider.a();
    }

    public final void injectRpcCleanupHandler(RpcCleanupHandler handler) {
        handler.eventLogger = (EventLogger) eventLoggerProvider.a();
        handler.callbacks = callbacks();
        handler.backgroundContext = (sgf) backgroundContextProvider.a();
    }

    @Override
    public final void onScanStarted() {}

    @Override
    public final void onScanFinished() {}

    public final void checkThreadMonitoringConfig() {
        // The count comes from field e of nmd.b. With 0, provider298's a() result is used. With 1,
        // the single element is taken through j_2(), k_2() and Unwrapper.unwrap. With 2 or more,
        // IllegalArgumentException is thrown, and its message ends with provider298's toString(),
        // not with the extra entries.
        nmd configurations = (nmd) nmd.b;
        int size = configurations.e;
        sdl fallbackProvider = this.provider298;
        ThreadMonitoringConfiguration configuration;
        if (size != 0) {
            if (size != 1) {
                throw new IllegalArgumentException("More than 1 ThreadMonitoringConfiguration: "
                        .concat(String.valueOf(fallbackProvider.toString())));
            }
            configuration = (ThreadMonitoringConfiguration) Unwrapper.unwrap(((nmb) configurations.j_2()).k_2());
        } else {
            // No configuration bound in the set: use the default binding.
            configuration = (ThreadMonitoringConfiguration) fallbackProvider.a();
        }
        // getClass() makes a null configuration from either branch throw NullPointerException
        // here.
        configuration.getClass();
    }

    public final ComponentBundle componentBundle() {
        // Passes five providers; provider336 is the bare one set in initJobProviders, and the
        // others come from initChannelProviders. blockStateBundle uses another ComponentBundle
        // constructor, one that takes a Context and four checks.
        return new ComponentBundle(provider329, provider330, provider326, provider336, provider331);
    }

    public final LazyBundle lazyBundle() {
        qzz bundleProvider = this.provider308;
        return new LazyBundle(bundleProvider, null);
    }

    public final ProtoWriter protoWriter() {
        qzz writerProvider = this.provider311;
        return new ProtoWriter(writerProvider);
    }

    public final ComponentBundle blockStateBundle() {
        // The four checks are new objects on every call. Only the BlockStateChangeDetector gets
        // the event logger, provider67's ContextHolder2 and GnpConfig.
        return new ComponentBundle((Context) contextProvider.a(),
                new NotificationsEnabledCheck((Context) contextProvider.a()),
                new ChannelsEnabledCheck((Context) contextProvider.a()),
                new ChannelGroupsCheck((Context) contextProvider.a()),
                new BlockStateChangeDetector((Context) contextProvider.a(), (EventLogger) eventLoggerProvider.a(),
                        (ContextHolder2) provider67.a(), (GnpConfig) gnpConfigProvider.a()));
    }

    public final DataHolder dataHolder() {
        qzz dataProvider = this.provider289;
        // The typed null decides which DataHolder constructor is chosen at compile time: char[]
        // here, byte[] in flagDataHolder and lazyRegistrationHolder. Changing or removing the cast
        // can select a different constructor or make the call ambiguous.
        return new DataHolder((Object) dataProvider, (char[]) null);
    }

    public final ipf playServicesClient() {
        Context context = (Context) contextProvider.a();
        context.getClass();
        // Builds a new TapAndPayClient with two null arguments on every call. growthKitSyncClient
        // and growthKitRpcClient each call this, so they never share a client.
        return new TapAndPayClient(context, null, null);
    }

    public final ModuleHolder moduleHolder() {
        // Returns a new ModuleHolder around provider290, not the moduleHolder field that the
        // constructor stored; moduleHolderOf returns that field.
        qzz holderProvider = this.provider290;
        return new ModuleHolder(holderProvider);
    }

    public final ProviderTaskSource taskSource() {
        qzz sourceProvider = this.provider300;
        return new ProviderTaskSource<>(sourceProvider);
    }

    public final ProtoWriter secondaryProtoWriter() {
        // Same construction as protoWriter but over provider314 instead of provider311.
        qzz writerProvider = this.provider314;
        return new ProtoWriter(writerProvider);
    }

    public final ProviderBundle providerBundle() {
        // Takes three providers: contextProvider, which is bare, executorProvider and provider212.
        // lazyProviderBundle uses the same ProviderBundle type but passes qzw.b wrappers of
        // provider7, the event logger and provider15.
        return new ProviderBundle(contextProvider, executorProvider, provider212);
    }

    public final FileQueueProcessor fileQueueProcessor() {
        return new FileQueueProcessor((FileQueue) provider183.a());
    }

    public final Session session() {
        return new Session(mainContextProvider, preconditions4Provider, contextProvider);
    }

    /**
     * DependencyHolder is built from GnpConfig here and from provider51's ThreadStore in
     * threadStoreHolder.
     */
    public final DependencyHolder configHolder() {
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        return new DependencyHolder(gnpConfig);
    }

    public final ProviderBundle lazyProviderBundle() {
        return new ProviderBundle(qzw.b(provider7), qzw.b(eventLoggerProvider), qzw.b(provider15));
    }

    public final DependencyHolder threadStoreHolder() {
        return new DependencyHolder((ThreadStore) provider51.a());
    }

    public final DataHolder flagDataHolder() {
        return new DataHolder((sdl) provider344, (byte[]) null);
    }

    public final ConfigWrapper configWrapper() {
        return new ConfigWrapper((GnpConfig) gnpConfigProvider.a());
    }

    public final nhc growthKitJobs() {
        // Maps seventeen job keys to providers, and 17 is given to the nha constructor directly
        // rather than through nhc.b as the other maps do. Its CHIME keys parallel the RPC keys in
        // rpcHandlers but map to different fields; CHIME_STORE_TARGET uses 162, for example, while
        // RPC_STORE_TARGET uses 156. growthKitJobScheduler receives this map anew on every call.
        nha builder = new nha(17);
        builder.c("GK_ONEOFF_SYNC", provider260);
        builder.c("GK_PERIODIC_SYNC", provider262);
        builder.c("GNP_REGISTRATION", provider168);
        builder.c("GNP_PERIODIC_REGISTRATION", provider264);
        builder.c("GK_STORAGE_CLEANUP", provider265);
        builder.c("CHIME_STORE_TARGET", provider162);
        builder.c("CHIME_REMOVE_TARGET", provider161);
        builder.c("CHIME_FETCH_LATEST_THREADS", provider159);
        builder.c("CHIME_FETCH_UPDATED_THREADS", provider160);
        builder.c("CHIME_THREAD_STATE_UPDATE", provider163);
        builder.c("CHIME_SET_USER_PREFERENCE", provider164);
        builder.c("CHIME_NOTIFICATION_RECEIVED", provider266);
        builder.c("CHIME_LOCAL_NOTIFICATION_RECEIVED", provider267);
        builder.c("CHIME_PERIODIC_JOB", provider138);
        builder.c("CHIME_REFRESH_NOTIFICATIONS", provider268);
        builder.c("CHIME_REFRESH_SINGLE_NOTIFICATION", provider140);
        builder.c("CHIME_QUALITY_PERIODIC_JOB", provider136);
        return builder.a(true);
    }

    public final nhc callbacks() {
        // Unlike the other maps, the values here are a() results taken when the map is built, not
        // providers, so every call obtains the six callbacks again. Keys are compared exactly as
        // written.
        nha builder = nhc.b(6);
        builder.c("SetUserPrereferenceCallback", provider80.a());
        builder.c("FetchLatestThreadsCallback", provider81.a());
        builder.c("FetchUpdatedThreadsCallback", provider150.a());
        builder.c("BatchUpdateThreadStateCallback", provider151.a());
        builder.c("StoreTargetCallback", provider152.a());
        builder.c("RemoveTargetCallback", provider153.a());
        return builder.a(true);
    }

    public final nhs networkInterceptors() {
        // Contributions are added in a fixed order: the platform set, 380, nmh.a twice, 404, 414,
        // nmh.a, 422, 427 and nmh.a through builder.j, then 435 and a new FlagInterceptor through
        // builder.h. That is ten j calls and two h calls, twelve in all, matching the 12 given to
        // nhq. promoInitializer likewise passes 3 for its three calls.
        nhq builder = new nhq(12);
        NotificationsComponent component = this.self;
        sdl platformInterceptorProvider = component.provider328;
        nhs platformInterceptors;
        // On API 30 (Android 11) and above, provider328's a() result is added as a one-element nmv
        // set. Below that, nmh.a takes its place and provider328 is never asked for a value.
        if (Build.VERSION.SDK_INT >= 30) {
            NetworkInterceptor platformInterceptor = (NetworkInterceptor) platformInterceptorProvider.a();
            platformInterceptors = new nmv(platformInterceptor);
        } else {
            platformInterceptors = nmh.a;
        }
        platformInterceptors.getClass();
        builder.j(platformInterceptors);
        // provider379 is only checked for null here; its a() is not called.
        component.provider379.getClass();
        NetworkInterceptor interceptor380 = (NetworkInterceptor) component.provider380.a();
        builder.j(new nmv(interceptor380));
        nmh sharedSet = nmh.a;
        sharedSet.getClass();
        builder.j(sharedSet);
        sharedSet.getClass();
        builder.j(sharedSet);
        NetworkInterceptor interceptor404 = (NetworkInterceptor) component.provider404.a();
        builder.j(new nmv(interceptor404));
        NetworkInterceptor interceptor414 = (NetworkInterceptor) component.provider414.a();
        builder.j(new nmv(interceptor414));
        sharedSet.getClass();
        builder.j(sharedSet);
        NetworkInterceptor interceptor422 = (NetworkInterceptor) component.provider422.a();
        builder.j(new nmv(interceptor422));
        NetworkInterceptor interceptor427 = (NetworkInterceptor) component.provider427.a();
        builder.j(new nmv(interceptor427));
        sharedSet.getClass();
        builder.j(sharedSet);
        builder.h((NetworkInterceptor) component.provider435.a());
        // FlagInterceptor gets provider381's a() result as its InterceptorConfig, providers 444,
        // 447 and 448 as they are, and qzw.b of provider331. provider435's a() result is added
        // just before it.
        InterceptorConfig interceptorConfig = (InterceptorConfig) component.provider381.a();
        qzz provider444 = component.provider444;
        qzz provider447 = component.provider447;
        qzz provider448 = component.provider448;
        qzq lazy331 = qzw.b(component.provider331);
        builder.h(new FlagInterceptor(interceptorConfig, provider444, provider447, provider448, lazy331));
        return builder.g();
    }

    public final AppSettings getSettings() {
        // provider293's a() result is checked with getClass() so that a null setting fails here
        // rather than in the caller.
        AppSettings settings = (AppSettings) provider293.a();
        settings.getClass();
        return settings;
    }

    /** The network policy that sessions made by {@link SessionFactory} follow. */
    public final NetworkPolicy networkPolicy() {
        return (NetworkPolicy) networkPolicyProvider.a();
    }

    @Override
    public final ReferrerIntentFactory getGraph() {
        return (ReferrerIntentFactory) provider466.a();
    }

    public final ClientInfo buildClientInfo() {
        ((Context) contextProvider.a()).getClass();
        // Starts from the builder of ClientInfo.DEFAULT_INSTANCE; when ClientInfoFlags.enabled()
        // is false, the result is built with no changes. When it is enabled, builder.t() is called
        // before each write. Each field write is paired with its own bit in bitField0: 0x40 for
        // featureSupported and 0x80 for extendedFeatureSupported. A new field would need its value
        // and its bit set the same way.
        qkl builder = ClientInfo.DEFAULT_INSTANCE.k();
        builder.getClass();
        if (ClientInfoFlags.enabled()) {
            builder.t();
            ClientInfo info = (ClientInfo) builder.b;
            info.bitField0 |= 0x40;
            info.featureSupported = true;
            builder.t();
            ClientInfo updatedInfo = (ClientInfo) builder.b;
            updatedInfo.bitField0 |= 0x80;
            updatedInfo.extendedFeatureSupported = true;
        }
        return ProtoBuilders.build(builder);
    }

    public final Object lazyRegistrationHolder() {
        // Wraps qzw.b of provider34, the same kind of wrapper registrationDataStore builds. The
        // byte[] cast selects the DataHolder constructor.
        qzq lazy34 = qzw.b(provider34);
        return new DataHolder((Object) lazy34, (byte[]) null);
    }

    public final Object promoInitializer() {
        // Builds a five-listener set in order: the three from getCoreListeners through nhs.n, then
        // provider354's and provider364's a() results. PromoStorage is built with the two-argument
        // constructor taking provider350, whereas promoStorage() uses the one-argument one.
        // PromoInitializer receives providers 366 to 370 themselves.
        Context context = (Context) contextProvider.a();
        Context storageContext = (Context) contextProvider.a();
        Preconditions4 preconditions = (Preconditions4) provider345.a();
        qzz storageDependency = this.provider350;
        PromoStorage promoStorage = new PromoStorage(storageContext, storageDependency);
        nhq builder = new nhq(3);
        nhs coreListeners = nhs.n(getCoreListeners());
        coreListeners.getClass();
        builder.j(coreListeners);
        builder.h((PromoListener) provider354.a());
        builder.h((PromoListener) provider364.a());
        nhs listeners = builder.g();
        qzz provider366 = this.provider366;
        qzz provider367 = this.provider367;
        qzz provider368 = this.provider368;
        qzz provider369 = this.provider369;
        qzz provider370 = this.provider370;
        return new PromoInitializer(context, promoStorage, listeners, provider366, provider367, provider368,
                provider369, provider370);
    }

    /**
     * The web payment plugin's store component (binding 497, not written yet), made only when a
     * payment needs the Play Store's.
     */
    @Override
    public final IntentHandlerProvider intentHandlerProvider() {
        // Each call creates a fresh SwitchingProvider for 497 and returns its a as a method
        // reference. Nothing is obtained from it until the returned IntentHandlerProvider is
        // actually invoked.
        SwitchingProvider provider = new SwitchingProvider(this, 497);
        return provider::a;
    }

    public final Object clearcutLoggerWrapper() {
        // LoggingFlags' value must be non-null, or getClass throws NullPointerException. It is
        // wrapped in ncw and read back from that wrapper's field a, so the String passed on is the
        // flag value itself. provider301's a() result must also be non-null for requireNonNull.
        Context context = (Context) contextProvider.a();
        String value = LoggingFlags.INSTANCE.value();
        value.getClass();
        ncw presentValue = new ncw(value);
        ClearcutLoggerFactory loggerFactory = (ClearcutLoggerFactory) provider301.a();
        ncw presentFactory = new ncw(Objects.requireNonNull(loggerFactory));
        Object reference = presentValue.a;
        return new ClearcutLoggerWrapper(context, (String) reference, presentFactory);
    }

    public final Object promoStorage() {
        Context context = (Context) contextProvider.a();
        Preconditions4 preconditions = (Preconditions4) provider345.a();
        return new PromoStorage(context);
    }

    /**
     * The two ContextualHelper builders differ only in the int they pass: 1 here and 0 in
     * contextualHelperModeZero.
     */
    public final Object contextualHelperModeOne() {
        Context context = (Context) contextProvider.a();
        return new ContextualHelper(context, 1);
    }

    public final Object pushMessagingMethodChannel() {
        // Takes its Context from moduleHolder.value rather than from contextProvider, and always
        // passes nbb.a as the second argument.
        Object context = moduleHolder.value;
        nbb absent = nbb.a;
        return new PushMessagingMethodChannel((Context) context, absent);
    }

    public final Object contextualHelperModeZero() {
        Context context = (Context) contextProvider.a();
        return new ContextualHelper(context, 0);
    }

    public final Object lazyHolder() {
        // Wraps taskLoggerProvider, which is LogConfig.LOGGER, in a new LazyHolder on every call.
        qzz sharedLogger = this.taskLoggerProvider;
        return new LazyHolder(sharedLogger);
    }

    public final String getServerUrl() {
        // Recomputed on every call, and both registrationApi and rpcChannelBuilder call it. The
        // getClass() checks make a null environment or config throw before any property is read.
        ServerEnvironment serverEnvironment = (ServerEnvironment) provider50.a();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        int sharedState = ServerUrlResolver.SHARED_STATE;
        serverEnvironment.getClass();
        gnpConfig.getClass();
        StringFlag serverUrlFlag = GnpServerFlags.SERVER_URL;
        DataHolder readPolicy = StringFlag.READ_POLICY;
        String s;
        // FlagAccess decides whether system properties are consulted at all. When it says no, s is
        // the flag's default value and the continuation loop never runs.
        if (FlagAccess.INSTANCE.isEnabled(readPolicy)) {
            s = SystemPropertyReader.get(serverUrlFlag.key, serverUrlFlag.defaultValue);
            // A value of exactly 91 characters continues in the numbered properties that follow.
            if (s != null && s.length() == 91) {
                StringBuilder builder = new StringBuilder(s);
                // Numbering starts at 2 because part 1 came from the flag's own key. Worked
                // example: a first value of 91 characters, a second of 91 and a third of 10 give a
                // 192-character URL. An unset part returns the empty default, whose length is not
                // 91, so the loop ends there.
                int i = 2;
                while (true) {
                    String part = SystemPropertyReader.get(StringUtil.indexed(i, "gnp.server.url"), "");
                    builder = builder.append(part);
                    if (part.length() != 91) {
                        s = builder.toString();
                        break;
                    }
                    i++;
                }
            }
        } else {
            s = serverUrlFlag.defaultValue;
        }
        if (s == null) {
            s = "";
        }
        // A null or empty value falls through to a URL chosen by the ServerEnvironment ordinal:
        // each of 0 to 5 picks a fixed https address on port 443, and any other ordinal throws
        // sdq. A non-empty property or default is returned unchanged and overrides the
        // environment.
        if (s.length() == 0) {
            int ordinal = serverEnvironment.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw new sdq();
                                }
                                s = "https://dev-notifications-pa.corp.googleapis.com:443";
                            } else {
                                s = "https://staging-qual-qa-notifications-pa.sandbox.googleapis.com:443";
                            }
                        } else {
                            s = "https://staging-notifications-pa.sandbox.googleapis.com:443";
                        }
                    } else {
                        s = "https://autopush-qual-playground-notifications-pa.sandbox.googleapis.com:443";
                    }
                } else {
                    s = "https://autopush-notifications-pa.sandbox.googleapis.com:443";
                }
            } else {
                s = "https://notifications-pa.googleapis.com:443";
            }
        }
        return s;
    }

    public final String getAppSignatureHash() {
        Context context = (Context) contextProvider.a();
        String s = null;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo carries the
            // package's signing certificates.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
                MessageDigest digest = MessageDigest.getInstance("SHA-1");
                if (digest != null) {
                    // Only the first signature is hashed with SHA-1 and passed to nta.h.j; any
                    // further signatures are ignored.
                    byte[] hash = digest.digest(packageInfo.signatures[0].toByteArray());
                    if (hash != null) {
                        s = nta.h.j(hash);
                    }
                }
            }
        } catch (Exception e) {}
        // s stays null when there are no signatures or when any exception was caught above, so
        // registrationApi and rpcChannelBuilder can receive null instead of an error.
        return s;
    }

    @Override
    public final Map getDependencies() {
        // Maps eleven class names to the bare providers 467 to 477, in that order. The keys are
        // plain strings, so they do not follow a rename of those classes.
        nha builder = nhc.b(11);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.DeepLinkIntentFilter", provider467);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.WebPaymentIntentFilter", provider468);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.LoadPaymentDataIntentFilter", provider469);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.ShareIntentFilter", provider470);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.UpiIntentFilter", provider471);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.TokenizedCardIntentFilter", provider472);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.ImaliIntentFilter", provider473);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.UpiMandateIntentFilter", provider474);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.BharatQrIntentFilter", provider475);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.InterceptorActivity", provider476);
        builder.c("com.google.nbu.paisa.flutter.gpay.app.UpiInternationalIntentFilter", provider477);
        return builder.a(true);
    }

    public final Set getAccountSet() {
        ncr.j((PromoEventHandler) provider355.a());
        PromoEventListener listener = (PromoEventListener) provider364.a();
        // The returned set holds only provider364's listener; promoInitializer also adds
        // provider364's a() result to its own set.
        return new nmv(listener);
    }

    public final Set getCoreListeners() {
        Preconditions4 preconditions = (Preconditions4) provider345.a();
        // Returns three listeners in this order: a new DefaultPromoListener, a LazyPromoListener
        // over qzw.b of provider351, and a PromoProviderListener over providers 332, 352 and 353.
        // promoInitializer puts these first in its set.
        DefaultPromoListener defaultListener = new DefaultPromoListener();
        qzq lazy351 = qzw.b(provider351);
        LazyPromoListener lazyListener = new LazyPromoListener(lazy351);
        Context context = (Context) contextProvider.a();
        qzz provider332 = this.provider332;
        qzz provider352 = this.provider352;
        qzz provider353 = this.provider353;
        return nhs.q(defaultListener, lazyListener, new PromoProviderListener(provider332, provider352, provider353));
    }

    @Override
    public final sdl getResult() {
        // Returns provider286 itself, so the caller decides when to call its a().
        return provider286;
    }

    public final slz mainScope() {
        // Each scope method builds a new object per call. It takes the context from its provider,
        // checks it for null with getClass(), combines it via plus with a new sop(null) and passes
        // the result to smc.f. Calling one of them twice yields two separate scopes.
        sgf mainContext = (sgf) mainContextProvider.a();
        mainContext.getClass();
        return smc.f(mainContext.plus(new sop(null)));
    }

    public final slz backgroundScope() {
        sgf backgroundContext = (sgf) backgroundContextProvider.a();
        backgroundContext.getClass();
        return smc.f(backgroundContext.plus(new sop(null)));
    }

    public final slz ioScope() {
        sgf ioContext = (sgf) ioContextProvider.a();
        ioContext.getClass();
        return smc.f(ioContext.plus(new sop(null)));
    }

    @Override
    public final void onCancel() {
        Preconditions4 preconditions = (Preconditions4) preconditions4Provider.a();
    }

    @Override
    public final void onRetry() {}

    @Override
    public final void performStartup() {}

    @Override
    public final RegistrationManager registrationManager() {
        return (RegistrationManager) provider204.a();
    }

    public final ContextHolder2 channelPair() {
        // Combines the provider165 and provider166 results, the same fields channelStateStore and
        // channelBundle return on their own.
        return new ContextHolder2((ChannelStateStore) provider165.a(), (ComponentBundle) provider166.a());
    }

    @Override
    public final ChannelStateStore channelStateStore() {
        return (ChannelStateStore) provider165.a();
    }

    @Override
    public final ThreadStateHandler threadStateHandler() {
        // provider18 is the bare provider that chimeJobFactory also receives, unresolved, as its
        // fourth argument.
        return (ThreadStateHandler) provider18.a();
    }

    /**
     * Uses the same nine keys, in the same order, as receiverTasks. A key added to one map and
     * not the other leaves the two lookups out of step.
     */
    @Override
    public final Map receiverHandlers() {
        // The phenotype entry is a new SwitchingProvider for 498, made on each call rather than
        // kept in a field. Every map built therefore holds its own provider for it, and
        // receiverTasks makes yet another one for the same number.
        nha builder = nhc.b(9);
        builder.c("blockstatechanged", provider172);
        builder.c("systemtray", provider178);
        builder.c("accountchanged", provider180);
        builder.c("localechanged", provider185);
        builder.c("push", provider186);
        builder.c("restart", provider191);
        builder.c("timezonechanged", provider193);
        builder.c("update", provider194);
        builder.c("phenotype", new SwitchingProvider(this, 498));
        return builder.a(true);
    }

    @Override
    public final Map receiverTasks() {
        // The values are the bare providers 195 to 201 made in the constructor, except update,
        // which uses provider202 from initDataProviders. phenotype again gets a fresh
        // SwitchingProvider for 498.
        nha builder = nhc.b(9);
        builder.c("blockstatechanged", provider195);
        builder.c("systemtray", provider196);
        builder.c("accountchanged", provider197);
        builder.c("localechanged", provider198);
        builder.c("push", provider199);
        builder.c("restart", provider200);
        builder.c("timezonechanged", provider201);
        builder.c("update", provider202);
        builder.c("phenotype", new SwitchingProvider(this, 498));
        return builder.a(true);
    }

    @Override
    public final Map workerFactories() {
        // A one-entry map from the GnpWorker class to the bare provider203. receiverFactories has
        // the same shape for TestingToolsBroadcastReceiver and provider269.
        return nhc.e(GnpWorker.class, provider203);
    }

    @Override
    public final Map receiverFactories() {
        return nhc.e(TestingToolsBroadcastReceiver.class, provider269);
    }

    @Override
    public final ExecutorService executor() {
        return (ExecutorService) executorProvider.a();
    }

    @Override
    public final sgf backgroundContext() {
        return (sgf) backgroundContextProvider.a();
    }

    @Override
    public final void touchConfig() {
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
    }

    @Override
    public final ComponentBundle channelBundle() {
        return (ComponentBundle) provider166.a();
    }

    @Override
    public final ncr optionalConfig() {
        // Always nbb.a, the same value environment() returns when buildInfo.g() is false.
        return nbb.a;
    }

    public final RegistrationDataStore registrationDataStore() {
        qzq lazy34 = qzw.b(provider34);
        return new RegistrationDataStore(lazy34);
    }

    public final AppServicesBridge appServicesBridge() {
        // Like pushMessagingMethodChannel, this takes its Context from moduleHolder.value, and it
        // builds a new AppServicesClient and bridge on every call.
        Object context = moduleHolder.value;
        AppServicesClient client = new AppServicesClient((Context) context);
        return new AppServicesBridge(client);
    }

    public final AuthHelper authHelper() {
        return new AuthHelper((Context) contextProvider.a(), (AuthTokenSource) authTokenSourceProvider.a(),
                (sgf) backgroundContextProvider.a());
    }

    public final GrowthKitSyncClient growthKitSyncClient() {
        // Calls provider232.a() and preconditions4Provider.a() twice each, once for the client and
        // once for the ValueHolder, and builds its own playServicesClient(). gnpParamsProvider is
        // passed as its qzw.b wrapper.
        return new GrowthKitSyncClient((String) provider206.a(), (Preconditions4) preconditions4Provider.a(),
                (GrowthKitLogger) provider220.a(), (PromoStore) provider218.a(), qzw.b(gnpParamsProvider),
                (GrowthKitClock) provider232.a(), playServicesClient(),
                new ValueHolder((GrowthKitClock) provider232.a(), (Preconditions4) preconditions4Provider.a()));
    }

    public final GrowthKitRpcClient growthKitRpcClient() {
        // Shares provider206 (cast to String), provider232 and the qzw.b wrapper of
        // gnpParamsProvider with growthKitSyncClient, but gets a separate TapAndPayClient.
        return new GrowthKitRpcClient((String) provider206.a(), (GrowthKitClock) provider232.a(),
                playServicesClient(), qzw.b(gnpParamsProvider));
    }

    /**
     * GrowthKit's boot listener: after a reboot, the "restart" entrypoint's handler (binding 191)
     * schedules the app's pending jobs again.
     */
    @Override
    public final ListenerHandle listenerHandle() {
        // provider191.a() runs once, when listenerHandle() is called. The anonymous handle keeps
        // that RescheduleTask and reuses it for every onReceive. provider191 is also the restart
        // value in receiverHandlers.
        RescheduleTask reschedule = (RescheduleTask) provider191.a();
        return new ListenerHandle() {
            @Override
            public void onReceive(Context context, android.content.Intent intent) {
                reschedule.handle(context, intent);
            }
        };
    }

    public final GrowthKitJobScheduler growthKitJobScheduler() {
        // Builds growthKitJobs() afresh and passes 54, 222 and 254 as qzw.b wrappers. It casts
        // provider137's a() result to LazyHolder; chimeJobFactory also receives provider137,
        // unresolved.
        return new GrowthKitJobScheduler(qzw.b(provider54), qzw.b(provider222), qzw.b(provider254),
                (sgf) mainContextProvider.a(), (Context) contextProvider.a(), growthKitJobs(),
                (Preconditions4) preconditions4Provider.a(), (GnpConfig) gnpConfigProvider.a(),
                (JobConfig) provider228.a(), (LazyHolder) provider137.a());
    }

    public final PromoManager promoManager() {
        Object sharedState = PromoManagerImpl.SHARED_STATE;
        ContextHolder2 holder210 = (ContextHolder2) provider210.a();
        qzq lazy213 = qzw.b(provider213);
        qzq lazy214 = qzw.b(provider214);
        ContextHolder2 holder215 = (ContextHolder2) provider215.a();
        ContextHolder2 holder216 = (ContextHolder2) provider216.a();
        AssistedFactory assistedFactory = (AssistedFactory) provider217.a();
        GrowthKitLogger logger1 = (GrowthKitLogger) provider220.a();
        // Ten predicates are built in order: BasicPredicate mode 0, ContextPredicate modes 1, 0
        // and 2, FlagPredicate and AppStatePredicate, then the four in morePredicates. nhs.t
        // receives the first six and then that array. Each constructor asks provider220 for the
        // logger again instead of reusing one.
        BasicPredicate basicPredicate = new BasicPredicate(logger1, 0);
        Context context = (Context) contextProvider.a();
        GrowthKitLogger logger2 = (GrowthKitLogger) provider220.a();
        // The typed nulls select among ContextPredicate's constructors, byte[] here and char[] for
        // mode 2, as the casts do for DataHolder.
        ContextPredicate contextPredicate1 = new ContextPredicate(context, logger2, 1, (byte[]) null);
        Context context1 = (Context) contextProvider.a();
        GrowthKitLogger logger3 = (GrowthKitLogger) provider220.a();
        ContextPredicate contextPredicate0 = new ContextPredicate(context1, logger3, 0);
        Context context2 = (Context) contextProvider.a();
        GrowthKitLogger logger4 = (GrowthKitLogger) provider220.a();
        ContextPredicate contextPredicate2 = new ContextPredicate(context2, logger4, 2, (char[]) null);
        Context context3 = (Context) contextProvider.a();
        qzq lazy222 = qzw.b(provider222);
        GrowthKitLogger logger5 = (GrowthKitLogger) provider220.a();
        FlagPredicate flagPredicate = new FlagPredicate(context3, lazy222, logger5);
        GrowthKitLogger logger6 = (GrowthKitLogger) provider220.a();
        Context context4 = (Context) contextProvider.a();
        AppStatePredicate appStatePredicate = new AppStatePredicate(logger6, context4);
        PromoPredicate[] morePredicates = new PromoPredicate[4];
        GrowthKitLogger logger7 = (GrowthKitLogger) provider220.a();
        Context context5 = (Context) contextProvider.a();
        morePredicates[0] = new BasicPredicate(logger7, context5, 2);
        Preconditions4 preconditions = (Preconditions4) preconditions4Provider.a();
        GrowthKitLogger logger8 = (GrowthKitLogger) provider220.a();
        morePredicates[1] = new PermissionPredicate(preconditions, logger8);
        Context context6 = (Context) contextProvider.a();
        DeviceStateProvider deviceStateProvider = (DeviceStateProvider) provider225.a();
        GrowthKitLogger logger9 = (GrowthKitLogger) provider220.a();
        morePredicates[2] = new DevicePredicate(context6, deviceStateProvider, logger9);
        GrowthKitLogger logger10 = (GrowthKitLogger) provider220.a();
        morePredicates[3] = new BasicPredicate(logger10, 1, null);
        nhs predicates = nhs.t(basicPredicate, contextPredicate1, contextPredicate0, contextPredicate2, flagPredicate,
                appStatePredicate, morePredicates);
        assistedFactory.getClass();
        predicates.getClass();
        // The cast requires the factory's switchingProvider to be a SwitchingProvider, or it
        // throws ClassCastException. The PredicateEvaluator then takes provider218 and provider220
        // from that provider's component, not from this one.
        NotificationsComponent owner = ((SwitchingProvider) assistedFactory.switchingProvider).component;
        PromoStore ownerPromoStore = (PromoStore) owner.provider218.a();
        GrowthKitLogger ownerLogger = (GrowthKitLogger) owner.provider220.a();
        PredicateEvaluator predicateEvaluator = new PredicateEvaluator(predicates, ownerPromoStore, ownerLogger);
        // Targeting rules are TargetingRule(1) followed by TargetingRule(0), and uiTypes lists
        // five UiType values in the order given.
        nhs targetingRules = nhs.p(new TargetingRule(1), new TargetingRule(0));
        qzq lazy233 = qzw.b(provider233);
        PromoDispatcher promoDispatcher = (PromoDispatcher) provider24.a();
        nhs uiTypes = nhs.s(UiType.UITYPE_GNP_CUSTOM_UI, UiType.UITYPE_RATING_NATIVE_STORE_REVIEW_DIALOG,
                UiType.UITYPE_GM_DIALOG, UiType.UITYPE_GM_TOOLTIP, UiType.UITYPE_GM_TAP_TARGET);
        // provider238 is passed as the provider itself. Most other dependencies are qzw.b
        // wrappers; only 210, 215, 216, 24, GnpConfig, 15 and 220 are resolved through a() before
        // construction.
        qzz provider238 = this.provider238;
        qzq lazy239 = qzw.b(provider239);
        qzq lazy218 = qzw.b(provider218);
        qzq lazy242 = qzw.b(provider242);
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        GrowthKitLogger logger11 = (GrowthKitLogger) provider220.a();
        qzq lazy243 = qzw.b(provider243);
        qzq lazy130 = qzw.b(provider130);
        ContextHolder2 holder15 = (ContextHolder2) provider15.a();
        qzq lazy244 = qzw.b(provider244);
        qzq lazy245 = qzw.b(provider245);
        qzq lazy246 = qzw.b(provider246);
        qzq lazy247 = qzw.b(provider247);
        qzq lazy248 = qzw.b(provider248);
        Preconditions4 preconditions2 = (Preconditions4) preconditions4Provider.a();
        mainScope();
        qzq lazy254 = qzw.b(provider254);
        qzq lazy255 = qzw.b(provider255);
        Context context7 = (Context) contextProvider.a();
        return new PromoManagerImpl(holder210, lazy213, lazy214, holder215, holder216, predicateEvaluator,
                targetingRules, lazy233, promoDispatcher, uiTypes, provider238, lazy239, lazy218, lazy242, gnpConfig,
                logger11, lazy243, lazy130, holder15, lazy244, lazy245, lazy246, lazy247, lazy248, preconditions2,
                lazy254, lazy255, context7);
    }

    public final AccountChangeHandler accountChangeHandler() {
        // Builds a new RegistrationApi through registrationApi(), so every handler triggers a
        // fresh server URL lookup and signature hash. provider40 is passed as the provider itself,
        // as it is in threadProcessor and syncRunner.
        Object sharedState = AccountChangeHandler.SHARED_STATE;
        sgf ioContext = (sgf) ioContextProvider.a();
        RegistrationApi registrationApi = registrationApi();
        GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.a();
        qzq lazy7 = qzw.b(provider7);
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.a();
        ContextHolder2 holder15 = (ContextHolder2) this.provider15.a();
        ContextHolder2 holder216 = (ContextHolder2) provider216.a();
        UsageLogger usageLogger = (UsageLogger) provider41.a();
        ChimeAccountStorage accountStorage = (ChimeAccountStorage) provider38.a();
        String value206 = (String) provider206.a();
        qzq lazyParams = qzw.b(gnpParamsProvider);
        PromoStore promoStore = (PromoStore) provider218.a();
        Preconditions4 preconditions = (Preconditions4) preconditions4Provider.a();
        AccountCallbacks accountCallbacks = (AccountCallbacks) provider229.a();
        qzz lazyDependency = provider40;
        return new AccountChangeHandler(ioContext, registrationApi, gnpConfig, lazy7, eventLogger, holder15,
                holder216, usageLogger, accountStorage, lazyDependency, value206, lazyParams, promoStore,
                preconditions, accountCallbacks);
    }

    public final SyncScheduler syncScheduler() {
        // Shares provider257, provider228's JobConfig, provider261 and the IO context with
        // syncRunner. The scheduler additionally gets qzw.b of provider222, preconditions and the
        // Context, while the runner gets qzw.b of provider54, provider263 and provider40.
        return new SyncScheduler(provider257, (JobConfig) provider228.a(), qzw.b(provider222),
                (Preconditions4) preconditions4Provider.a(), provider261, (sgf) ioContextProvider.a(),
                (Context) contextProvider.a());
    }

    public final SyncRunner syncRunner() {
        qzz provider257 = this.provider257;
        JobConfig jobConfig = (JobConfig) provider228.a();
        qzq lazy54 = qzw.b(provider54);
        qzz provider263 = this.provider263;
        qzz provider261 = this.provider261;
        sgf ioContext = (sgf) ioContextProvider.a();
        qzz lazyDependency = provider40;
        return new SyncRunner(provider257, jobConfig, lazy54, provider263, provider261, lazyDependency, ioContext);
    }

    public final PeriodicSyncWorker periodicSyncWorker() {
        // The bare provider93's a() result is cast to Session here, whereas session() builds a new
        // Session from three providers.
        return new PeriodicSyncWorker((ChimeSyncStore) provider94.a(), (sgf) ioContextProvider.a(),
                (sgf) mainContextProvider.a(), (Session) provider93.a(), (Context) contextProvider.a());
    }

    public final PushHandlerHolder pushHandlerHolder() {
        // Builds a new holder around ncr.j of the push handler on every call.
        // secondaryPushHandlerHolder builds one the same way and is the one accountManager uses.
        return new PushHandlerHolder(ncr.j((PushMessagingHandler) pushMessagingHandlerProvider.a()));
    }

    public final PushHandlerHolder secondaryPushHandlerHolder() {
        return new PushHandlerHolder(ncr.j((PushMessagingHandler) pushMessagingHandlerProvider.a()));
    }
}
