/*
 * Shares content for a microapp, on one of two paths fixed at construction by useProto; both paths
 * first parse the request's JSON args. With useProto, the args and the owner id are packed into a
 * ShareSheetData message and shown in a share-sheet popup, and the listener gets status 1 at once.
 * Otherwise a smaller ShareRequest goes through the repository's dependency future and
 * ShareRequestFunction, and the dispatcher routes the result to ShareRequestCallback. Malformed
 * JSON is logged and answered with error code 2. Both outcomes call the listener, so setListener
 * must come before handle.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestsharingfordiwali;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHandle;
import unnamed.CallbackContext;
import unnamed.ClassLogger;
import unnamed.ComponentLifecycle;
import unnamed.FragmentHost;
import unnamed.FragmentManagerHandle;
import unnamed.FutureListenerMixin;
import unnamed.FutureResultCallback;
import unnamed.FutureSource;
import unnamed.FutureTransforms;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.LogEntryBuilder;
import unnamed.MicroappMetadata;
import unnamed.MicroappPlugin;
import unnamed.MicroappRepository;
import unnamed.MicroappRepositoryImpl;
import unnamed.PluginListener;
import unnamed.PluginRequest;
import unnamed.PopupFragment;
import unnamed.ProtoBuilder;
import unnamed.ProtoRegistry;
import unnamed.ShareRequest;
import unnamed.ShareRequestCallback;
import unnamed.ShareRequestFunction;
import unnamed.ShareScenario;
import unnamed.ShareSheetData;
import unnamed.ShareSheetFragments;
import unnamed.ShareType;
import unnamed.SharingService;
import unnamed.SourceProject;

/**
 * A plugin that shares Diwali content, either through the share sheet or through the repository.
 */
public final class RequestSharingForDiwaliPlugin implements MicroappPlugin, LifecycleMixin {

    public static final ClassLogger logger = ClassLogger.forInjectedClassName(
            "com/google/android/apps/nbu/paisa/user/microapp/plugins/customfirstpartyplugins/diwali/requestsharingfordiwali/RequestSharingForDiwaliPlugin");

    public final FragmentHost host;
    private final FutureListenerMixin dispatcher;
    private final MicroappRepository repository;
    public final ComponentLifecycle lifecycle;
    public final SharingService shareService;
    public final AccountHandle shareSheetLauncher;
    /**
     * Fixed at construction: true selects the share-sheet path in handle, false selects the
     * repository path.
     */
    private final boolean useProto;
    public PluginListener listener;
    public final ProtoRegistry protoFactory;

    public RequestSharingForDiwaliPlugin(
            AccountHandle shareSheetLauncher,
            FragmentHost host,
            FutureListenerMixin dispatcher,
            MicroappRepository repository,
            ProtoRegistry protoFactory,
            SharingService shareService,
            boolean useProto) {
        this.host = host;
        this.lifecycle = host.getLifecycle();
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.protoFactory = protoFactory;
        this.shareService = shareService;
        this.shareSheetLauncher = shareSheetLauncher;
        this.useProto = useProto;
    }

    @Override
    public void handle(PluginRequest request) {
        try {
            // Only this constructor can throw JSONException here; the opt getters below never
            // throw.
            JSONObject jsonArgs = new JSONObject(request.argsJson);
            // optString gives an empty string for a missing key and optBoolean gives false, so
            // args of {"text":"hi"} leave title, url, imageUrl, shareActionId and shortLink empty
            // and isSingleShare false.
            String text = jsonArgs.optString("text");
            String title = jsonArgs.optString("title");
            String url = jsonArgs.optString("url");
            String imageUrl = jsonArgs.optString("imageUrl");
            String shareActionId = jsonArgs.optString("shareActionId");
            String shortenedUrl = jsonArgs.optString("shortLink");
            boolean isSingleShare = jsonArgs.optBoolean("isSingleShare");

            if (useProto) {
                // Standard generated-message builder steps: before each mutation, a builder that
                // has already produced a message calls copyOnWrite so the built message stays
                // unchanged. instance is read again afterwards because it may now be a different
                // object.
                ProtoBuilder dataBuilder = ShareSheetData.DEFAULT_INSTANCE.newBuilder();
                if (dataBuilder.isBuilt) {
                    dataBuilder.copyOnWrite();
                    dataBuilder.isBuilt = false;
                }
                ShareSheetData data = (ShareSheetData) dataBuilder.instance;
                // Each assignment also sets its presence bit, even for an empty string: title 0x1,
                // text 0x2, imageUrl 0x4, websiteUrl 0x8, shortenedUrl 0x40.
                data.presenceBits |= 0x1;
                data.title = title;
                data.presenceBits |= 0x2;
                data.text = text;
                data.presenceBits |= 0x4;
                data.imageUrl = imageUrl;
                data.presenceBits |= 0x8;
                data.websiteUrl = url;
                data.presenceBits |= 0x40;
                data.shortenedUrl = shortenedUrl;
                // A missing or false isSingleShare selects MULTIPLE.
                ShareType shareType = isSingleShare ? ShareType.SINGLE : ShareType.MULTIPLE;
                if (dataBuilder.isBuilt) {
                    dataBuilder.copyOnWrite();
                    dataBuilder.isBuilt = false;
                }
                data = (ShareSheetData) dataBuilder.instance;
                // The enum is stored by its number; shareType sets bit 0x100 and shareActionId
                // sets 0x80, so once sourceProject adds 0x200 the bits total 0x3CF.
                data.shareType = shareType.number;
                data.presenceBits |= 0x100;
                data.presenceBits |= 0x80;
                data.shareActionId = shareActionId;
                SourceProject sourceProject = SourceProject.DIWALI;
                if (dataBuilder.isBuilt) {
                    dataBuilder.copyOnWrite();
                    dataBuilder.isBuilt = false;
                }
                data = (ShareSheetData) dataBuilder.instance;
                // On this path the source project is always DIWALI.
                data.sourceProject = sourceProject.getNumber();
                data.presenceBits |= 0x200;

                ProtoBuilder scenarioBuilder = ShareScenario.DEFAULT_INSTANCE.newBuilder();
                MicroappMetadata metadata = request.metadata;
                String ownerId =
                        (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).ownerId;
                if (scenarioBuilder.isBuilt) {
                    scenarioBuilder.copyOnWrite();
                    scenarioBuilder.isBuilt = false;
                }
                ShareScenario scenario = (ShareScenario) scenarioBuilder.instance;
                scenario.presenceBits |= 0x1;
                scenario.ownerId = ownerId;
                // Built first, so a finished ShareScenario is stored in the data message rather
                // than its builder.
                ShareScenario builtScenario = (ShareScenario) scenarioBuilder.build();
                if (dataBuilder.isBuilt) {
                    dataBuilder.copyOnWrite();
                    dataBuilder.isBuilt = false;
                }
                data = (ShareSheetData) dataBuilder.instance;
                data.scenario = builtScenario;
                // scenarioCase is set to 6 together with scenario, and unlike the fields above it
                // sets no presence bit.
                data.scenarioCase = 6;
                ShareSheetData builtData = (ShareSheetData) dataBuilder.build();
                // Launch share sheet fragment.
                PopupFragment fragment =
                        ShareSheetFragments.create(
                                shareSheetLauncher,
                                builtData);

                // Uses the host's child fragment manager, so the popup belongs to that fragment.
                FragmentManagerHandle fm = host.getChildFragmentManager();
                // If a fragment tagged ShareSheetFragment is already present, no second popup is
                // shown, but the status below is still sent.
                if (fm.findByTag("ShareSheetFragment") == null) {
                    fragment.show(fm, "ShareSheetFragment");
                }

                // Notify the listener once the share sheet has been shown.
                listener.sendStatus(request, 1);
            } else {
                // This path fills only the owner id, text, title, url and image URL, and sets no
                // presence bits.
                ProtoBuilder requestBuilder = ShareRequest.DEFAULT_INSTANCE.newBuilder();
                MicroappMetadata metadata = request.metadata;
                String ownerId =
                        (metadata == null ? MicroappMetadata.DEFAULT_INSTANCE : metadata).ownerId;
                if (requestBuilder.isBuilt) {
                    requestBuilder.copyOnWrite();
                    requestBuilder.isBuilt = false;
                }
                ShareRequest shareRequest = (ShareRequest) requestBuilder.instance;
                shareRequest.ownerId = ownerId;
                shareRequest.text = text;
                shareRequest.title = title;
                shareRequest.websiteUrl = url;
                shareRequest.imageUrl = imageUrl;
                ShareRequest builtRequest = (ShareRequest) requestBuilder.build();
                // The repository must be a MicroappRepositoryImpl; any other type throws
                // ClassCastException here, which the JSONException handler below does not catch.
                MicroappRepositoryImpl repositoryImpl = (MicroappRepositoryImpl) repository;
                dispatcher.listen(FutureSource.fromFuture(FutureTransforms.transformAsync(
                        repositoryImpl.dependencySupplier.get(),
                        new ShareRequestFunction(repositoryImpl, builtRequest),
                        repositoryImpl.executor)),
                        CallbackContext.of(request), resultCallback);
            }
        } catch (JSONException e) {
            // Logs the failure at severe level with the exception attached, then reports error
            // code 2 to the caller with the same message.
            LogEntryBuilder logEntry = (LogEntryBuilder) logger.atSevere();
            logEntry.withCause(e);
            logEntry.withInjectedLogSite(
                    "com/google/android/apps/nbu/paisa/user/microapp/plugins/customfirstpartyplugins/diwali/requestsharingfordiwali/RequestSharingForDiwaliPlugin",
                    "handle", 154, "RequestSharingForDiwaliPlugin.java");
            logEntry.log("Failed to parse args");
            listener.sendError(request, 2, "Failed to parse args");
            return;
        }
    }

    @Override
    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize() {
        dispatcher.registerCallback(resultCallback);
    }

    /**
     * start, stop and the lifecycle callbacks below have empty bodies.
     */
    @Override
    public void start() {
    }

    @Override
    public void onCreate(LifecycleEvent event) {
    }

    @Override
    public void onStart(LifecycleEvent event) {
    }

    @Override
    public void onStop(LifecycleEvent event) {
    }

    @Override
    public void stop() {
    }

    /**
     * initialize registers this callback, and the repository path passes it to listen; it is
     * created during field initialization, before the constructor body assigns the other fields.
     */
    private final FutureResultCallback resultCallback = new ShareRequestCallback(this);
}
