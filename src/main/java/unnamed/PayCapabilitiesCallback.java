/*
 * Handles the payCapabilities call and passes successful results through as its parent does. On
 * failure it sends no error. Instead it builds a PayCapabilitiesProto from local checks: NFC HCE
 * support, the SDK level and whether one package is installed. These go into nested DeviceInfo,
 * FelicaInfo and WalletCapabilities messages, and the serialized bytes are sent as a success.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

final class PayCapabilitiesCallback extends MethodResultCallback2 {
    final MonetPlugin plugin;

    public PayCapabilitiesCallback(MonetPlugin plugin, ResultCallback5 result) {
        super(result, "payCapabilities");
        this.plugin = plugin;
    }

    /**
     * Returns false when the feature is absent or when the lookup throws NoSuchMethodError.
     */
    private final boolean hasNfcHceFeature() {
        boolean hasFeature = false;
        try {
            hasFeature = this.plugin.context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce");
        } catch (NoSuchMethodError noSuchMethod) {
            // Treated as missing HCE support.
        }
        return hasFeature;
    }

    // Answers with locally collected device capabilities when the request fails.
    @Override
    public final void onFailure(Throwable e) {
        EventMessageBuilder payCapabilitiesBuilder = PayCapabilitiesProto.DEFAULT_INSTANCE.createBuilder();
        EventMessageBuilder walletCapabilitiesBuilder = WalletCapabilitiesProto.DEFAULT_INSTANCE.createBuilder();
        EventMessageBuilder deviceInfoBuilder = DeviceInfoProto.DEFAULT_INSTANCE.createBuilder();
        boolean hasNfcHce = this.hasNfcHceFeature();
        // Both support values start at 4 and become 3 when their check succeeds. With HCE present,
        // nfcHceSupport is 3; otherwise it is 4.
        int felicaSupport = 4;
        int nfcHceSupport = true != hasNfcHce ? 4 : 3;
        // copyOnWrite must come before every direct write to a builder's instance.
        deviceInfoBuilder.copyOnWrite();
        ((DeviceInfoProto) deviceInfoBuilder.instance).nfcHceSupport = ProtoUtils2.decodeModeB(nfcHceSupport);
        int sdkVersion = Build.VERSION.SDK_INT;
        deviceInfoBuilder.copyOnWrite();
        ((DeviceInfoProto) deviceInfoBuilder.instance).sdkVersion = sdkVersion;
        EventMessageBuilder felicaInfoBuilder = FelicaInfoProto.DEFAULT_INSTANCE.createBuilder();

        try {
            // Only whether the lookup succeeds matters; the returned package info is discarded.
            this.plugin.context.getPackageManager().getPackageInfo("com.felicanetworks.mfc", 0);
            felicaSupport = 3;
        } catch (PackageManager.NameNotFoundException notFound) {
            // FeliCa support stays reported as missing.
        }

        ResultCallback5 result = this.result;

        felicaInfoBuilder.copyOnWrite();
        ((FelicaInfoProto) felicaInfoBuilder.instance).felicaSupport = ProtoUtils2.decodeModeB(felicaSupport);
        // Messages are built from the inside out, so each parent receives a built child. The
        // bitField0 and capabilityCase writes record that the nested field is set.
        deviceInfoBuilder.copyOnWrite();
        DeviceInfoProto deviceInfo = (DeviceInfoProto) deviceInfoBuilder.instance;
        deviceInfo.felicaInfo = (FelicaInfoProto) felicaInfoBuilder.build();
        deviceInfo.bitField0 |= 1;
        walletCapabilitiesBuilder.copyOnWrite();
        WalletCapabilitiesProto walletCapabilities = (WalletCapabilitiesProto) walletCapabilitiesBuilder.instance;
        walletCapabilities.capability = (DeviceInfoProto) deviceInfoBuilder.build();
        walletCapabilities.capabilityCase = 1;
        payCapabilitiesBuilder.copyOnWrite();
        PayCapabilitiesProto payCapabilities = (PayCapabilitiesProto) payCapabilitiesBuilder.instance;
        payCapabilities.walletCapabilities = (WalletCapabilitiesProto) walletCapabilitiesBuilder.build();
        payCapabilities.bitField0 |= 32;
        result.onSuccess(((PayCapabilitiesProto) payCapabilitiesBuilder.build()).toByteArray());
    }
}
