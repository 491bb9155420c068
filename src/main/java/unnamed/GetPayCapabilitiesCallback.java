/*
 * Method-channel callback for the pay capabilities call that inherits pass-through success
 * handling. On failure it answers with a locally probed default response instead of an error. The
 * fallback builds nested messages from the inside out: an MFC capability goes into device
 * capabilities, those go into a wrapper, and the wrapper goes into the response, whose bytes are
 * sent back.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import io.flutter.plugin.common.MethodChannel;

final class GetPayCapabilitiesCallback extends ResultCallback8 {
    final MonetPlugin plugin;

    public GetPayCapabilitiesCallback(MonetPlugin plugin, MethodChannel.Result result, String methodName) {
        super(result, methodName);
        this.plugin = plugin;
    }

    /**
     * Returns false instead of throwing when the PackageManager method is absent at runtime
     * (NoSuchMethodError).
     */
    private final boolean hasHceFeature() {
        try {
            return plugin.context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
        } catch (NoSuchMethodError e) {
            return false;
        }

    }

    @Override
    public final void onFailure(Throwable exception) {
        ((LogBuilder2) ((LogBuilder2) MonetPlugin.LOG.atWarning())
                .withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/monet/MonetPlugin$GetPayCapabilitiesCallback", "onFailure",
                484, "MonetPlugin.java")).log("Failed to fetch pay capabilities, returning default values");
        ProtoBuilder builder = PayCapabilitiesResponse.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder wrapperBuilder = CapabilitiesWrapper.DEFAULT_INSTANCE.newBuilder();
        ProtoBuilder deviceBuilder = DeviceCapabilities.DEFAULT_INSTANCE.newBuilder();
        boolean hceSupported = hasHceFeature();
        int mfcStatus = 4;
        // Status is 3 when the HCE feature is reported and 4 otherwise. The MFC check below uses
        // the same 3/4 pair.
        int hceStatus = hceSupported ? 3 : 4;
        // Each builder write is preceded by copyOnWrite when the message is immutable, so a shared
        // default instance is never modified. The guard repeats before every write.
        if (!deviceBuilder.message.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        ((DeviceCapabilities) deviceBuilder.message).hceSupport = CommonUtil.toEnumValue(hceStatus);
        int sdkVersion = Build.VERSION.SDK_INT;
        if (!deviceBuilder.message.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        ((DeviceCapabilities) deviceBuilder.message).sdkVersion = sdkVersion;
        ProtoBuilder mfcBuilder = MfcCapability.DEFAULT_INSTANCE.newBuilder();
        try {
            // Only the package's presence matters. getPackageInfo throws NameNotFoundException
            // when it is missing, which leaves mfcStatus at 4.
            plugin.context.getPackageManager().getPackageInfo("com.felicanetworks.mfc", 0);
            mfcStatus = 3;
        } catch (PackageManager.NameNotFoundException e) {
            // package missing: status stays 4
        }
        if (!mfcBuilder.message.isMutable()) {
            mfcBuilder.copyOnWrite();
        }
        ((MfcCapability) mfcBuilder.message).mfcStatus = CommonUtil.toEnumValue(mfcStatus);
        if (!deviceBuilder.message.isMutable()) {
            deviceBuilder.copyOnWrite();
        }
        DeviceCapabilities device = (DeviceCapabilities) deviceBuilder.message;
        MfcCapability mfcInfo = (MfcCapability) mfcBuilder.build();
        // getClass() serves as a null check, throwing NullPointerException before a null
        // submessage can be stored. The same idiom is used for each nested message.
        mfcInfo.getClass();
        device.mfcInfo = mfcInfo;
        // Marks mfcInfo as present in the device message's bit field.
        device.bitField |= 1;
        if (!wrapperBuilder.message.isMutable()) {
            wrapperBuilder.copyOnWrite();
        }
        CapabilitiesWrapper wrapper = (CapabilitiesWrapper) wrapperBuilder.message;
        DeviceCapabilities deviceCapabilities = (DeviceCapabilities) deviceBuilder.build();
        deviceCapabilities.getClass();
        wrapper.deviceCapabilities = deviceCapabilities;
        // Selects deviceCapabilities as the active case of the wrapper's oneof.
        wrapper.capabilitiesCase = 1;
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        MethodChannel.Result result = this.result;
        PayCapabilitiesResponse response = (PayCapabilitiesResponse) builder.message;
        CapabilitiesWrapper capabilities = (CapabilitiesWrapper) wrapperBuilder.build();
        capabilities.getClass();
        response.capabilities = capabilities;
        // Marks the capabilities field as present in the response.
        response.bitField |= 0x20;
        // Replies with success, not an error, so the caller receives the probed defaults even
        // though the original request failed.
        result.success(((PayCapabilitiesResponse) builder.build()).toByteString());
    }
}
