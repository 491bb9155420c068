/*
 * Builds the shell's plugins into a map keyed by the names the page puts in a call's plugin field.
 * The plugin host calls create once, from its constructor, keeps the map, and starts and later
 * stops every entry in the map's order. Each plugin takes its services from the host passed in, so
 * all of them share its activity, account id, activity mixin and service clients.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.onidentitylifecycleevent.OnIdentityLifecycleEventPlugin;
import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.apipermissions.ApiPermissionsActivity;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.createorder.CreateOrderPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.getcontactsfordiwali.GetContactsForDiwaliPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestscanfordiwali.RequestScanForDiwaliPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestsharingfordiwali.RequestSharingForDiwaliPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.scandiwali.MicroappScanDiwaliActivity;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getabackid.GetABackIdPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.getmediavolume.GetMediaVolumePlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.merchantstories.ismuted.IsMutedPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getclientmetadata.GetClientMetadataPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getdeviceid.GetDeviceIdPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getdroidguardresults.GetDroidGuardResultsPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getphonenumber.GetPhoneNumberPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.getsmstokenplugin.GetSmsTokenPlugin;
import com.google.android.apps.nbu.paisa.user.microapp.plugins.showreward.ShowRewardPlugin;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * The plugins of the microapp shell, by the name a microapp calls them with. A microapp may call a
 * plugin only when its allowed features ({@code AllowedFeaturesManager}) hold that name. To add a
 * plugin, put one line here that builds it from the shell ({@code s}).
 */
public final class MicroappPlugins {
    private MicroappPlugins() {}

    /** Work of the plugins runs where they are called (the shell's main thread). */
    static final Executor DIRECT = Runnable::run;

    /**
     * LinkedHashMap keeps insertion order, which fixes the order of startup and release; putting a
     * name twice would replace the earlier plugin. create runs while the host is still being
     * constructed, so only the host fields already set may be read here.
     */
    static Map<String, Object> create(MicroappPluginHost s) {
        Map<String, Object> p = new LinkedHashMap<>();
        // The location plugin gets an AccountId tied to ApiPermissionsActivity and the account id,
        // plus the activity mixin, through which results of the activities it starts come back to
        // the host's onActivityResult.
        p.put("getCurrentLocation", new GetCurrentLocationPlugin(new LocationClient(s.activity, s.activity.getMainLooper(), null, null, null), s, new AccountId(s.activity, ApiPermissionsActivity.class, s.accountId), new LocationProvider(s.activity), new Clock(), ProtoRegistry.getDefault(), s.activityMixin));
        p.put("onIdentityLifecycleEvent", new OnIdentityLifecycleEventPlugin(new PluginConfig(null), new FutureListenerMixin(), s, new PermissionStore(s.activity), new TelemetryLogger(), s.activity));
        // The repository's supplier returns an already completed future of the orders client, so
        // waiting on it never blocks.
        p.put("createOrder", new CreateOrderPlugin(s.peer, s, new FutureListenerMixin(), new MicroappRepositoryImpl(() -> CompletableFuture.completedFuture(s.services.orders), DIRECT), ProtoRegistry.getDefault()));
        p.put("getClientMetadata", new GetClientMetadataPlugin(new FutureListenerMixin(), new MetadataProvider(s.activity, DIRECT), s, DIRECT));
        p.put("getDeviceId", new GetDeviceIdPlugin(new FutureListenerMixin(), new DeviceIdProvider(s.activity, DIRECT), s, DIRECT));
        p.put("getDroidGuardResults", new GetDroidGuardResultsPlugin(new FutureListenerMixin(), new DroidGuardClient(new haf(s.activity, null), DIRECT), s, DIRECT));
        p.put("getSmsToken", new GetSmsTokenPlugin(new FutureRegistry(), new SmsTokenDependencies(new SmsTokenProvider(s.activity), DIRECT), s, new Clock()));
        // Reward lookups go straight to the services' rewards client through a lambda.
        p.put("showReward", new ShowRewardPlugin(new ListenerRegistry(), new RewardRepository(id -> s.services.rewards.showReward(id), DIRECT), null, s));
        p.put("getContactsForDiwali", new GetContactsForDiwaliPlugin(s, new FutureListenerMixin(), new ContactsSourceFactory(s.activity), new PermissionSourceFactory(s.activity), ProtoRegistry.getDefault(), new DataSources(), DIRECT));
        // The scan plugin's AccountId names MicroappScanDiwaliActivity, whose peer returns the
        // code it reads as its result, which comes back through the activity mixin.
        p.put("requestScanForDiwali", new RequestScanForDiwaliPlugin(ProtoRegistry.getDefault(), s, new AccountId(s.activity, MicroappScanDiwaliActivity.class, s.accountId), s.activityMixin));
        // Sharing both waits on a completed future of the sharing client and calls its share
        // method directly.
        p.put("requestSharingForDiwali", new RequestSharingForDiwaliPlugin(new AccountHandle(s.accountId), s, new FutureListenerMixin(), new MicroappRepositoryImpl(() -> CompletableFuture.completedFuture(s.services.sharing), DIRECT), ProtoRegistry.getDefault(), request -> s.services.sharing.share(request), true));
        // These two need only the host.
        p.put("getMediaVolume", new GetMediaVolumePlugin(s));
        p.put("isMuted", new IsMutedPlugin(s));
        // Phone numbers come from the phone number client and payloads are signed by the token
        // signer. Both are reached through lambdas, so the services are read when a call is made,
        // not when the plugin is built.
        p.put("getPhoneNumber", new GetPhoneNumberPlugin(s, new FutureRegistry(), new PhoneNumberSource(() -> s.services.phoneNumbers.fetchPhoneNumber(), new PermissionStore(s.activity), DIRECT), new SignerConfig(payload -> s.services.tokenSigner.apply(payload)), new AccountId(s.activity, ApiPermissionsActivity.class, s.accountId), s.activityMixin, new Clock(), true));
        p.put("requestMedia", new RequestMediaPlugin(s, new FutureListenerMixin(), s.activityMixin, new ButtonBinder(s.activity), new MediaFileStore(s.activity), ProtoExtensions.getDefault(), new AccountId(s.activity, ApiPermissionsActivity.class, s.accountId)));
        p.put("getABackId", new GetABackIdPlugin(s, new FutureListenerMixin(), DIRECT));
        return p;
    }
}
