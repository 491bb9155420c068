/*
 * Attaches the app's Flutter plugins to a FlutterEngine in one fixed sequence, all inside a single
 * outer Android trace section. The constructor only stores five registrar objects and three
 * ProtoWriter fields. registerPlugins first passes the engine to static helper methods and to the
 * stored registrars, interleaved in a set order. It then adds the remaining plugins one by one
 * through flutterEngine.getPlugins().add, each inside its own nested trace section. Three of those
 * plugin objects are not constructed here but are taken from a stored ProtoWriter's delegate, and
 * no state is kept between calls, so each invocation repeats the whole sequence on the engine it
 * is given.
 */
package unnamed;

import android.os.Trace;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.dynamiclinks.FlutterFirebaseDynamicLinksPlugin;
import io.flutter.plugins.googlemaps.GoogleMapsPlugin;
import io.flutter.plugins.imagepicker.ImagePickerPlugin;
import io.flutter.plugins.pathprovider.PathProviderPlugin;
import io.flutter.plugins.quickactions.QuickActionsPlugin;
import io.flutter.plugins.sharedpreferences.LegacySharedPreferencesPlugin;
import io.flutter.plugins.urllauncher.UrlLauncherPlugin;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

public final class PluginRegistrant2 {
    /**
     * Only registerWith is used; it runs after the eight Preconditions2 calls and before the
     * ExtraPlugins calls.
     */
    private final FirebaseRegistrar firebaseRegistrar;
    /**
     * Runs between the four ExtraPlugins calls and the first ClientBuilder registration call.
     */
    private final EnginePluginRegistrar enginePluginRegistrar;
    /**
     * Runs right after the fifth ClientBuilder registration call, directly followed by
     * modulePluginRegistrar.
     */
    private final GeoRegistrar geoRegistrar;
    /**
     * Runs right after geoRegistrar and before the sixth ClientBuilder registration call.
     */
    private final ModulePluginRegistrar modulePluginRegistrar;
    /**
     * The last registrar object used; it runs after the ninth ClientBuilder call and before the
     * three single registerPlugin helpers.
     */
    private final FeaturePluginRegistrar featurePluginRegistrar;
    /**
     * Its delegate must be an InstanceProvider whose get() returns a FlutterPlugin; that object is
     * added under the ActivityAwarePluginWrapper section name, and any other delegate type makes
     * the cast throw ClassCastException mid-registration.
     */
    private final ProtoWriter pkqProvider;
    /**
     * Same delegate contract as pkqProvider; supplies the plugin added under the
     * PhenotypeSnapshotPlugin section name.
     */
    private final ProtoWriter pnaProvider;
    /**
     * Same delegate contract as pkqProvider; supplies the plugin added under the SodaPlugin
     * section name.
     */
    private final ProtoWriter pqgProvider;

    /**
     * Stores its arguments without checking or calling them, so a null registrar or ProtoWriter
     * only shows up later, as a NullPointerException inside registerPlugins at the first statement
     * that uses that field.
     */
    public PluginRegistrant2(
        FirebaseRegistrar firebaseRegistrar,
        EnginePluginRegistrar enginePluginRegistrar,
        GeoRegistrar geoRegistrar,
        ModulePluginRegistrar modulePluginRegistrar,
        FeaturePluginRegistrar featurePluginRegistrar,
        ProtoWriter pkqProvider,
        ProtoWriter pnaProvider,
        ProtoWriter pqgProvider
    ) {
        this.firebaseRegistrar = firebaseRegistrar;
        this.enginePluginRegistrar = enginePluginRegistrar;
        this.geoRegistrar = geoRegistrar;
        this.modulePluginRegistrar = modulePluginRegistrar;
        this.featurePluginRegistrar = featurePluginRegistrar;
        this.pkqProvider = pkqProvider;
        this.pnaProvider = pnaProvider;
        this.pqgProvider = pqgProvider;
    }

    /**
     * Runs the whole sequence in source order on the calling thread. Android trace sections belong
     * to the thread that began them and must be ended on that same thread, so this method has to
     * run start to finish on one thread for the sections to pair up.
     */
    public final void registerPlugins(FlutterEngine flutterEngine) {
        // Opens the outer section that the final Trace.endSection of the method closes; every
        // nested begin below is matched by its own end before the next begin, which keeps the
        // nesting balanced.
        Trace.beginSection(ClientBuilder.traceName("RegisterFlutterPlugins"));
        // Static helpers come first, all given the same engine: three CorePlugins calls, then
        // eight Preconditions2 calls. What each one attaches is decided inside those helpers.
        CorePlugins.registerFirstPlugin(flutterEngine);
        CorePlugins.registerSecondPlugin(flutterEngine);
        CorePlugins.registerThirdPlugin(flutterEngine);
        Preconditions2.registerFirstPlugin(flutterEngine);
        Preconditions2.registerSecondPlugin(flutterEngine);
        Preconditions2.registerThirdPlugin(flutterEngine);
        Preconditions2.registerFourthPlugin(flutterEngine);
        Preconditions2.registerFifthPlugin(flutterEngine);
        Preconditions2.registerSixthPlugin(flutterEngine);
        Preconditions2.registerSeventhPlugin(flutterEngine);
        Preconditions2.registerEighthPlugin(flutterEngine);
        // The first registrar object runs only after all eleven static calls above, so moving it
        // changes what is already attached to the engine when it runs.
        this.firebaseRegistrar.registerWith(flutterEngine);
        ExtraPlugins.registerFirstPlugin(flutterEngine);
        ExtraPlugins.registerSecondPlugin(flutterEngine);
        ExtraPlugins.registerThirdPlugin(flutterEngine);
        ExtraPlugins.registerFourthPlugin(flutterEngine);
        this.enginePluginRegistrar.registerWith(flutterEngine);
        // Five ClientBuilder calls come before the geo and module registrars and four more, sixth
        // to ninth, follow them; ClientBuilder also supplies the traceName helper used for every
        // section name in this method.
        ClientBuilder.registerFirstPlugin(flutterEngine);
        ClientBuilder.registerSecondPlugin(flutterEngine);
        ClientBuilder.registerThirdPlugin(flutterEngine);
        ClientBuilder.registerFourthPlugin(flutterEngine);
        ClientBuilder.registerFifthPlugin(flutterEngine);
        this.geoRegistrar.registerWith(flutterEngine);
        this.modulePluginRegistrar.registerWith(flutterEngine);
        ClientBuilder.registerSixthPlugin(flutterEngine);
        ClientBuilder.registerSeventhPlugin(flutterEngine);
        ClientBuilder.registerEighthPlugin(flutterEngine);
        ClientBuilder.registerNinthPlugin(flutterEngine);
        this.featurePluginRegistrar.registerWith(flutterEngine);
        // These three single-method helpers end the phase of calls that get no section of their
        // own; from here on, each plugin is wrapped in its own named section.
        ComponentResolver.registerPlugin(flutterEngine);
        CoroutineResults.registerPlugin(flutterEngine);
        ComponentRegistry.registerPlugin(flutterEngine);
        // Each trace section name is capped at 127 characters.
        String traceName = "RegisterFlutterPlugin " + AndroidIntentHelperPluginWrapper.class.getName();
        // Worked example: the prefix "RegisterFlutterPlugin " is 22 characters, so with the
        // 54-character name io.flutter.plugins.webviewflutter.WebViewFlutterPlugin the string is
        // 76 long and Math.min(127, 76) keeps it whole, while a 120-character name would give 142
        // and be cut to its first 127. Math.min also stops substring from throwing
        // StringIndexOutOfBoundsException on names shorter than the cap.
        Trace.beginSection(ClientBuilder.traceName(traceName.substring(0, Math.min(127, traceName.length()))));
        // The plugin is built after its section opens, so the section covers both construction and
        // attachment. In the Flutter embedding, add attaches the plugin to the engine, but if a
        // plugin of the same class is already registered it logs a warning and skips the new one,
        // so only the first instance of a class takes effect.
        flutterEngine.getPlugins().add(new AndroidIntentHelperPluginWrapper());
        // Closed before the next section opens, so each plugin's section measures only its own
        // work.
        Trace.endSection();
        String traceName2 = "RegisterFlutterPlugin " + AndroidNetworkManagerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName2.substring(0, Math.min(127, traceName2.length()))));
        flutterEngine.getPlugins().add(new AndroidNetworkManagerPlugin(0));
        Trace.endSection();
        String traceName3 = "RegisterFlutterPlugin " + PinShortcutPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName3.substring(0, Math.min(127, traceName3.length()))));
        flutterEngine.getPlugins().add(new PinShortcutPlugin());
        Trace.endSection();
        String traceName4 = "RegisterFlutterPlugin " + AudioPlaybackStreamerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName4.substring(0, Math.min(127, traceName4.length()))));
        flutterEngine.getPlugins().add(new AudioPlaybackStreamerPlugin());
        Trace.endSection();
        String traceName5 = "RegisterFlutterPlugin " + CdcvmBiometricPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName5.substring(0, Math.min(127, traceName5.length()))));
        flutterEngine.getPlugins().add(new CdcvmBiometricPlugin(0));
        Trace.endSection();
        String traceName6 = "RegisterFlutterPlugin " + ClearcutHelperPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName6.substring(0, Math.min(127, traceName6.length()))));
        flutterEngine.getPlugins().add(new ClearcutHelperPlugin(0));
        Trace.endSection();
        String traceName7 = "RegisterFlutterPlugin " + ConstellationPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName7.substring(0, Math.min(127, traceName7.length()))));
        flutterEngine.getPlugins().add(new ConstellationPlugin());
        Trace.endSection();
        String traceName8 = "RegisterFlutterPlugin " + ChromeCustomTabsPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName8.substring(0, Math.min(127, traceName8.length()))));
        flutterEngine.getPlugins().add(new ChromeCustomTabsPlugin());
        Trace.endSection();
        String traceName9 = "RegisterFlutterPlugin " + DeepLinkPluginProxy.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName9.substring(0, Math.min(127, traceName9.length()))));
        flutterEngine.getPlugins().add(new DeepLinkPluginProxy());
        Trace.endSection();
        String traceName10 = "RegisterFlutterPlugin " + FilePickerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName10.substring(0, Math.min(127, traceName10.length()))));
        flutterEngine.getPlugins().add(new FilePickerPlugin(0));
        Trace.endSection();
        String traceName11 = "RegisterFlutterPlugin " + GmsCompliancePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName11.substring(0, Math.min(127, traceName11.length()))));
        flutterEngine.getPlugins().add(new GmsCompliancePlugin(0));
        Trace.endSection();
        String traceName12 = "RegisterFlutterPlugin " + GservicesPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName12.substring(0, Math.min(127, traceName12.length()))));
        flutterEngine.getPlugins().add(new GservicesPlugin());
        Trace.endSection();
        String traceName13 = "RegisterFlutterPlugin " + HashPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName13.substring(0, Math.min(127, traceName13.length()))));
        flutterEngine.getPlugins().add(new HashPlugin(0));
        Trace.endSection();
        String traceName14 = "RegisterFlutterPlugin " + ImageFormatterPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName14.substring(0, Math.min(127, traceName14.length()))));
        flutterEngine.getPlugins().add(new ImageFormatterPlugin());
        Trace.endSection();
        // DelegatingFlutterPlugin is ImaliPluginWrapper's fuller twin (its ImaliPaymentFlutterPlugin
        // logs each call and result); intents reach it through TypedIntentHandler (provider 473).
        String traceName15 = "RegisterFlutterPlugin " + DelegatingFlutterPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName15.substring(0, Math.min(127, traceName15.length()))));
        flutterEngine.getPlugins().add(new DelegatingFlutterPlugin());
        Trace.endSection();
        String traceName16 = "RegisterFlutterPlugin " + InAppSdkPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName16.substring(0, Math.min(127, traceName16.length()))));
        flutterEngine.getPlugins().add(new InAppSdkPlugin(0));
        Trace.endSection();
        // This plugin comes from the provider rather than a constructor; whatever object get()
        // returns is what is attached, so whether a fresh or shared instance arrives depends on
        // that provider.
        ProtoWriter protoWriter = this.pkqProvider;
        String traceName17 = "RegisterFlutterPlugin " + ActivityAwarePluginWrapper.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName17.substring(0, Math.min(127, traceName17.length()))));
        // Two casts: the delegate to InstanceProvider, then the result to FlutterPlugin. A
        // mismatch throws ClassCastException out of registerPlugins while this section and the
        // outer one are still open.
        flutterEngine.getPlugins().add((FlutterPlugin) ((InstanceProvider) protoWriter.delegate).get());
        Trace.endSection();
        String traceName18 = "RegisterFlutterPlugin " + QuickActionsPluginWrapper.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName18.substring(0, Math.min(127, traceName18.length()))));
        // QuickActionsPluginWrapper here and QuickActionsPlugin near the end are different
        // classes, so the registry's same-class check does not stop the second one from being
        // attached.
        flutterEngine.getPlugins().add(new QuickActionsPluginWrapper());
        Trace.endSection();
        String traceName19 = "RegisterFlutterPlugin " + WebViewPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName19.substring(0, Math.min(127, traceName19.length()))));
        flutterEngine.getPlugins().add(new WebViewPlugin());
        Trace.endSection();
        String traceName20 = "RegisterFlutterPlugin " + MonetPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName20.substring(0, Math.min(127, traceName20.length()))));
        flutterEngine.getPlugins().add(new MonetPlugin());
        Trace.endSection();
        String traceName21 = "RegisterFlutterPlugin " + NetworkEventListenerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName21.substring(0, Math.min(127, traceName21.length()))));
        flutterEngine.getPlugins().add(new NetworkEventListenerPlugin(0));
        Trace.endSection();
        String traceName22 = "RegisterFlutterPlugin " + OfflineOtpPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName22.substring(0, Math.min(127, traceName22.length()))));
        flutterEngine.getPlugins().add(new OfflineOtpPlugin(0));
        Trace.endSection();
        String traceName23 = "RegisterFlutterPlugin " + LifecycleForwardingPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName23.substring(0, Math.min(127, traceName23.length()))));
        flutterEngine.getPlugins().add(new LifecycleForwardingPlugin());
        Trace.endSection();
        // Second provider-backed plugin, with the same cast contract as the pkqProvider one above.
        ProtoWriter protoWriter2 = this.pnaProvider;
        String traceName24 = "RegisterFlutterPlugin " + PhenotypeSnapshotPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName24.substring(0, Math.min(127, traceName24.length()))));
        flutterEngine.getPlugins().add((FlutterPlugin) ((InstanceProvider) protoWriter2.delegate).get());
        Trace.endSection();
        String traceName25 = "RegisterFlutterPlugin " + PhoneNumberHintPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName25.substring(0, Math.min(127, traceName25.length()))));
        flutterEngine.getPlugins().add(new PhoneNumberHintPlugin(0));
        Trace.endSection();
        String traceName26 = "RegisterFlutterPlugin " + IntegrityTokenPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName26.substring(0, Math.min(127, traceName26.length()))));
        flutterEngine.getPlugins().add(new IntegrityTokenPlugin());
        Trace.endSection();
        String traceName27 = "RegisterFlutterPlugin " + ConfigPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName27.substring(0, Math.min(127, traceName27.length()))));
        flutterEngine.getPlugins().add(new ConfigPlugin());
        Trace.endSection();
        String traceName28 = "RegisterFlutterPlugin " + KeyStorePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName28.substring(0, Math.min(127, traceName28.length()))));
        flutterEngine.getPlugins().add(new KeyStorePlugin(0));
        Trace.endSection();
        String traceName29 = "RegisterFlutterPlugin " + SecureFramePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName29.substring(0, Math.min(127, traceName29.length()))));
        flutterEngine.getPlugins().add(new SecureFramePlugin());
        Trace.endSection();
        String traceName30 = "RegisterFlutterPlugin " + SecureKeyPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName30.substring(0, Math.min(127, traceName30.length()))));
        flutterEngine.getPlugins().add(new SecureKeyPlugin(0));
        Trace.endSection();
        String traceName31 = "RegisterFlutterPlugin " + SecureDisplayPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName31.substring(0, Math.min(127, traceName31.length()))));
        flutterEngine.getPlugins().add(new SecureDisplayPlugin(0));
        Trace.endSection();
        String traceName32 = "RegisterFlutterPlugin " + SecurePageWrapperPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName32.substring(0, Math.min(127, traceName32.length()))));
        flutterEngine.getPlugins().add(new SecurePageWrapperPlugin());
        Trace.endSection();
        String traceName33 = "RegisterFlutterPlugin " + SmsConsentPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName33.substring(0, Math.min(127, traceName33.length()))));
        flutterEngine.getPlugins().add(new SmsConsentPlugin());
        Trace.endSection();
        String traceName34 = "RegisterFlutterPlugin " + SmsListenerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName34.substring(0, Math.min(127, traceName34.length()))));
        flutterEngine.getPlugins().add(new SmsListenerPlugin());
        Trace.endSection();
        String traceName35 = "RegisterFlutterPlugin " + SmsPermissionListenerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName35.substring(0, Math.min(127, traceName35.length()))));
        flutterEngine.getPlugins().add(new SmsPermissionListenerPlugin(0));
        Trace.endSection();
        String traceName36 = "RegisterFlutterPlugin " + SmsReaderPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName36.substring(0, Math.min(127, traceName36.length()))));
        flutterEngine.getPlugins().add(new SmsReaderPlugin(0));
        Trace.endSection();
        // Third and last provider-backed plugin, with the same cast contract; every other plugin
        // in this method is constructed inline.
        ProtoWriter protoWriter3 = this.pqgProvider;
        String traceName37 = "RegisterFlutterPlugin " + SodaPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName37.substring(0, Math.min(127, traceName37.length()))));
        flutterEngine.getPlugins().add((FlutterPlugin) ((InstanceProvider) protoWriter3.delegate).get());
        Trace.endSection();
        String traceName38 = "RegisterFlutterPlugin " + SoundPoolPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName38.substring(0, Math.min(127, traceName38.length()))));
        flutterEngine.getPlugins().add(new SoundPoolPlugin());
        Trace.endSection();
        String traceName39 = "RegisterFlutterPlugin " + TapAndPayPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName39.substring(0, Math.min(127, traceName39.length()))));
        flutterEngine.getPlugins().add(new TapAndPayPlugin());
        Trace.endSection();
        String traceName40 = "RegisterFlutterPlugin " + TransactionListenerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName40.substring(0, Math.min(127, traceName40.length()))));
        flutterEngine.getPlugins().add(new TransactionListenerPlugin(0));
        Trace.endSection();
        String traceName41 = "RegisterFlutterPlugin " + UpiAuthPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName41.substring(0, Math.min(127, traceName41.length()))));
        flutterEngine.getPlugins().add(new UpiAuthPlugin(0));
        Trace.endSection();
        String traceName42 = "RegisterFlutterPlugin " + UpiIntentPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName42.substring(0, Math.min(127, traceName42.length()))));
        flutterEngine.getPlugins().add(new UpiIntentPlugin(0));
        Trace.endSection();
        String traceName43 = "RegisterFlutterPlugin " + UpiOverNfcPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName43.substring(0, Math.min(127, traceName43.length()))));
        flutterEngine.getPlugins().add(new UpiOverNfcPlugin());
        Trace.endSection();
        String traceName44 = "RegisterFlutterPlugin " + UpiPluginRegistrar.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName44.substring(0, Math.min(127, traceName44.length()))));
        flutterEngine.getPlugins().add(new UpiPluginRegistrar(0));
        Trace.endSection();
        // Constructed directly, unlike the object labeled ActivityAwarePluginWrapper above, which
        // came from pkqProvider; the two labels differ, so traces keep them apart.
        String traceName45 = "RegisterFlutterPlugin " + ActivityAwarePluginWrapper2.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName45.substring(0, Math.min(127, traceName45.length()))));
        flutterEngine.getPlugins().add(new ActivityAwarePluginWrapper2());
        Trace.endSection();
        String traceName46 = "RegisterFlutterPlugin " + ScreenshotPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName46.substring(0, Math.min(127, traceName46.length()))));
        flutterEngine.getPlugins().add(new ScreenshotPlugin(0));
        Trace.endSection();
        String traceName47 = "RegisterFlutterPlugin " + BrowserPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName47.substring(0, Math.min(127, traceName47.length()))));
        flutterEngine.getPlugins().add(new BrowserPlugin());
        Trace.endSection();
        String traceName48 = "RegisterFlutterPlugin " + ThemePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName48.substring(0, Math.min(127, traceName48.length()))));
        flutterEngine.getPlugins().add(new ThemePlugin());
        Trace.endSection();
        String traceName49 = "RegisterFlutterPlugin " + LocalePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName49.substring(0, Math.min(127, traceName49.length()))));
        flutterEngine.getPlugins().add(new LocalePlugin(0));
        Trace.endSection();
        String traceName50 = "RegisterFlutterPlugin " + ShareIntentPlugin.class.getName();
        // The section label is built from ShareIntentPlugin while the object added is
        // ShareIntentPluginWrapper, so traces show the wrapped plugin's name.
        Trace.beginSection(ClientBuilder.traceName(traceName50.substring(0, Math.min(127, traceName50.length()))));
        // Behind its wrapper, which keeps its new-intent listener where MainActivity.onNewIntent looks.
        flutterEngine.getPlugins().add(new ShareIntentPluginWrapper());
        Trace.endSection();
        String traceName51 = "RegisterFlutterPlugin " + FileSystemPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName51.substring(0, Math.min(127, traceName51.length()))));
        flutterEngine.getPlugins().add(new FileSystemPlugin(0));
        Trace.endSection();
        // The remaining adds mix plugins from the imported io.flutter.plugins packages with
        // project plugins; the engine receives them in exactly this order, with analytics attached
        // before the Firebase core plugin.
        String traceName52 = "RegisterFlutterPlugin " + FlutterFirebaseAnalyticsPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName52.substring(0, Math.min(127, traceName52.length()))));
        flutterEngine.getPlugins().add(new FlutterFirebaseAnalyticsPlugin());
        Trace.endSection();
        String traceName53 = "RegisterFlutterPlugin " + FlutterFirebaseCorePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName53.substring(0, Math.min(127, traceName53.length()))));
        flutterEngine.getPlugins().add(new FlutterFirebaseCorePlugin());
        Trace.endSection();
        String traceName54 = "RegisterFlutterPlugin " + FlutterFirebaseDynamicLinksPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName54.substring(0, Math.min(127, traceName54.length()))));
        flutterEngine.getPlugins().add(new FlutterFirebaseDynamicLinksPlugin());
        Trace.endSection();
        String traceName55 = "RegisterFlutterPlugin " + GoogleMapsPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName55.substring(0, Math.min(127, traceName55.length()))));
        flutterEngine.getPlugins().add(new GoogleMapsPlugin());
        Trace.endSection();
        String traceName56 = "RegisterFlutterPlugin " + ImagePickerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName56.substring(0, Math.min(127, traceName56.length()))));
        flutterEngine.getPlugins().add(new ImagePickerPlugin());
        Trace.endSection();
        String traceName57 = "RegisterFlutterPlugin " + AdvertisingPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName57.substring(0, Math.min(127, traceName57.length()))));
        flutterEngine.getPlugins().add(new AdvertisingPlugin(0));
        Trace.endSection();
        String traceName58 = "RegisterFlutterPlugin " + ClipboardPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName58.substring(0, Math.min(127, traceName58.length()))));
        flutterEngine.getPlugins().add(new ClipboardPlugin(0));
        Trace.endSection();
        String traceName59 = "RegisterFlutterPlugin " + PathProviderPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName59.substring(0, Math.min(127, traceName59.length()))));
        flutterEngine.getPlugins().add(new PathProviderPlugin());
        Trace.endSection();
        String traceName60 = "RegisterFlutterPlugin " + QuickActionsPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName60.substring(0, Math.min(127, traceName60.length()))));
        flutterEngine.getPlugins().add(new QuickActionsPlugin());
        Trace.endSection();
        String traceName61 = "RegisterFlutterPlugin " + DevicePlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName61.substring(0, Math.min(127, traceName61.length()))));
        flutterEngine.getPlugins().add(new DevicePlugin(0));
        Trace.endSection();
        String traceName62 = "RegisterFlutterPlugin " + LegacySharedPreferencesPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName62.substring(0, Math.min(127, traceName62.length()))));
        flutterEngine.getPlugins().add(new LegacySharedPreferencesPlugin());
        Trace.endSection();
        String traceName63 = "RegisterFlutterPlugin " + SystemUiPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName63.substring(0, Math.min(127, traceName63.length()))));
        flutterEngine.getPlugins().add(new SystemUiPlugin(0));
        Trace.endSection();
        String traceName64 = "RegisterFlutterPlugin " + UrlLauncherPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName64.substring(0, Math.min(127, traceName64.length()))));
        flutterEngine.getPlugins().add(new UrlLauncherPlugin());
        Trace.endSection();
        String traceName65 = "RegisterFlutterPlugin " + VideoPlayerPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName65.substring(0, Math.min(127, traceName65.length()))));
        flutterEngine.getPlugins().add(new VideoPlayerPlugin());
        Trace.endSection();
        String traceName66 = "RegisterFlutterPlugin " + WebViewFlutterPlugin.class.getName();
        Trace.beginSection(ClientBuilder.traceName(traceName66.substring(0, Math.min(127, traceName66.length()))));
        // The last traced add; its section closes on the next line, just before the outer one.
        flutterEngine.getPlugins().add(new WebViewFlutterPlugin());
        Trace.endSection();
        // Closes the outer section opened at the top of the method; removing it, or adding a begin
        // above without a matching end, would leave the sections on this thread unbalanced.
        Trace.endSection();
    }
}
