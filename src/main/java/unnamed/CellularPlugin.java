/*
 * Exposes SIM and cellular-network details to Flutter over the "plugins.gpay.google.com/cellular"
 * method channel. onAttachedToEngine creates the channel and a CellularApi on the application
 * context, then registers this plugin as the handler. onMethodCall dispatches on the method name
 * and reads either TelephonyManager or the active subscription list. Calls needing
 * READ_PHONE_STATE answer "permissionNotGrantedError" when it is missing, and unknown names get
 * notImplemented.
 */
package unnamed;

import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Iterator;
import java.util.List;

public final class CellularPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;

    CellularApi cellularApi;

    public CellularPlugin() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CellularPlugin(int i) {
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
        Context applicationContext = flutterPluginBinding.getApplicationContext();
        this.channel = new MethodChannel(binaryMessenger, "plugins.gpay.google.com/cellular");
        this.cellularApi = new CellularApi(applicationContext);
        this.channel.setMethodCallHandler(this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Clearing the handler before dropping the channel stops further calls reaching this
        // plugin. cellularApi is kept.
        this.channel.setMethodCallHandler(null);
        this.channel = null;
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        switch (methodCall.method) {
            case "getSimIccidList" -> {
                try {
                    CellularApi cellular = this.cellularApi;
                    // getIccId() of each active subscription is collected into ngs, and g()'s
                    // result is returned. ICCIDs go out as reported, with no empty-string fallback
                    // as in getSimCards.
                    ngs iccIds = new ngs(4);
                    for (SubscriptionInfo subscriptionInfo : (List<SubscriptionInfo>) cellular.getActiveSubscriptions()) {
                        iccIds.h(subscriptionInfo.getIccId());
                    }
                    result.success(iccIds.g());
                    return;
                } catch (PermissionNotGrantedException e) {
                    result.error("permissionNotGrantedError", e.getMessage(), e);
                    return;
                }
            }
            case "getSimCards" -> {
                try {
                    CellularApi cellular = this.cellularApi;
                    ngs subscriptionsBuilder = new ngs(4);
                    List activeSubscriptions = cellular.getActiveSubscriptions();
                    // The subscriptions are first collected into an ngx through ngs. Each one then
                    // becomes an nha with subscriptionIdKey, carrierNameKey, iccIdKey and
                    // phoneNumberKey, finished with a(true).
                    subscriptionsBuilder.j(activeSubscriptions);
                    ngx subscriptions = subscriptionsBuilder.g();
                    ngs simCards = new ngs(4);
                    Iterator listIterator = subscriptions.listIterator(0);
                    while (listIterator.hasNext()) {
                        SubscriptionInfo subscriptionInfo = (SubscriptionInfo) listIterator.next();
                        nha simCard = new nha(4);
                        simCard.c("subscriptionIdKey", subscriptionInfo.getSubscriptionId());
                        simCard.c("carrierNameKey", subscriptionInfo.getCarrierName());
                        String iccId = subscriptionInfo.getIccId();
                        // A null or empty ICCID, and likewise a null or empty number below, is
                        // sent as "", so these two keys carry "" instead of null.
                        if (Preconditions2.isNullOrEmpty(iccId)) {
                            iccId = "";
                        }
                        simCard.c("iccIdKey", iccId);
                        String number = subscriptionInfo.getNumber();
                        if (Preconditions2.isNullOrEmpty(number)) {
                            number = "";
                        }
                        simCard.c("phoneNumberKey", number);
                        simCards.h(simCard.a(true));
                    }
                    result.success(simCards.g());
                    return;
                } catch (PermissionNotGrantedException e) {
                    result.error("permissionNotGrantedError", e.getMessage(), e);
                    return;
                }
            }
            case "getSimMobileCountryCode" -> {
                TelephonyManager telephonyManager = this.cellularApi.telephonyManager;
                String simOperator = telephonyManager.getSimOperator();
                String countryCode;
                // The SIM operator is the MCC followed by the MNC, and fewer than 5 characters
                // counts as unavailable. Example: "310260" gives "310" here and "260" from
                // getSimMobileNetworkCode.
                if (simOperator == null || simOperator.length() < 5) {
                    countryCode = "";
                } else {
                    countryCode = simOperator.substring(0, 3);
                }
                if (true == Preconditions2.isNullOrEmpty(countryCode)) {
                    countryCode = "";
                }
                result.success(countryCode);
                return;
            }
            case "getCellularNetworkOperator" -> {
                TelephonyManager telephonyManager = this.cellularApi.telephonyManager;
                int simState = telephonyManager.getSimState();
                String simOperatorName = telephonyManager.getSimOperatorName();
                String operatorName;
                // The name is reported only when getSimState() is 5 (SIM_STATE_READY). Otherwise,
                // or when the name is null, "" is sent.
                if (simState != 5 || simOperatorName == null) {
                    operatorName = "";
                } else {
                    operatorName = simOperatorName;
                }
                if (true == operatorName.isEmpty()) {
                    operatorName = "";
                }
                result.success(operatorName);
                return;
            }
            case "getCellularNetworkClass" -> {
                try {
                    CellularApi cellular = this.cellularApi;
                    // The permission check throws into this case's catch, so a caller without the
                    // permission gets the same error as the subscription calls.
                    if (!cellular.hasPhoneStatePermission()) {
                        throw new PermissionNotGrantedException();
                    }
                    String networkClass;
                    // TelephonyManager network types are grouped by generation. For example, 1
                    // (GPRS) and 2 (EDGE) give "2G", 3 (UMTS) and 10 (HSPA) give "3G", and 13
                    // (LTE) gives "4G". Any value not listed, such as 0 (NETWORK_TYPE_UNKNOWN),
                    // gives "Unknown".
                    switch (cellular.telephonyManager.getNetworkType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            networkClass = "2G";
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            networkClass = "3G";
                            break;
                        case 13:
                            networkClass = "4G";
                            break;
                        default:
                            networkClass = "Unknown";
                            break;
                    }
                    result.success(networkClass);
                    return;
                } catch (PermissionNotGrantedException e) {
                    result.error("permissionNotGrantedError", e.getMessage(), e);
                    return;
                }
            }
            case "getSimCardState" -> {
                CellularApi cellular = this.cellularApi;
                // subscriptionId must be present as an Integer; unboxing a missing argument throws
                // NullPointerException.
                int intValue = ((Integer) methodCall.argument("subscriptionId")).intValue();
                int simState;
                // Without READ_PHONE_STATE the id is ignored and the device-wide SIM state is
                // used. With the permission, an id with no active subscription answers
                // "simStateUnknown" at once, and a subscription with slot index -1 falls back to
                // the device-wide state.
                if (!cellular.hasPhoneStatePermission()) {
                    simState = cellular.telephonyManager.getSimState();
                } else {
                    SubscriptionInfo activeSubscriptionInfo = cellular.getSubscriptionManager().getActiveSubscriptionInfo(intValue);
                    if (activeSubscriptionInfo == null) {
                        ((nnl) ((nnl) CellularApi.logger.c()).i("com/google/android/flutter/plugins/cellular/CellularApi", "getSelectedSimState", 78, "CellularApi.java")).s("Cannot read selected SIM state (SIM not found %d).", intValue);
                        result.success("simStateUnknown");
                        return;
                    } else if (activeSubscriptionInfo.getSimSlotIndex() == -1) {
                        ((nnl) ((nnl) CellularApi.logger.c()).i("com/google/android/flutter/plugins/cellular/CellularApi", "getSelectedSimState", 84, "CellularApi.java")).r("Fallback default SIM state (no slot index).");
                        simState = cellular.telephonyManager.getSimState();
                    } else {
                        simState = cellular.telephonyManager.getSimState(activeSubscriptionInfo.getSimSlotIndex());
                    }
                }
                String stateName;
                // These are TelephonyManager SIM_STATE constants, from 5 (READY) to 9
                // (CARD_RESTRICTED). Any other value, such as 1 (ABSENT) or 0 (UNKNOWN), becomes
                // "simStateUnknown".
                switch (simState) {
                    case 5:
                        stateName = "simStateReady";
                        break;
                    case 6:
                        stateName = "simStateNotReady";
                        break;
                    case 7:
                        stateName = "simStatePermDisabled";
                        break;
                    case 8:
                        stateName = "simStateCardIoError";
                        break;
                    case 9:
                        stateName = "simStateCardRestricted";
                        break;
                    default:
                        stateName = "simStateUnknown";
                        break;
                }
                result.success(stateName);
                return;
            }
            case "getSimIsoCountry" -> {
                String simCountryIso = this.cellularApi.telephonyManager.getSimCountryIso();
                String countryIso;
                if (true != Preconditions2.isNullOrEmpty(simCountryIso)) {
                    countryIso = simCountryIso;
                } else {
                    countryIso = "";
                }
                result.success(countryIso);
                return;
            }
            case "isSimCardSupportedBySdk" -> {
                // This always answers true without querying the device.
                result.success(Boolean.TRUE);
                return;
            }
            case "getSimMobileNetworkCode" -> {
                TelephonyManager telephonyManager = this.cellularApi.telephonyManager;
                String simOperator = telephonyManager.getSimOperator();
                String networkCode;
                if (simOperator == null || simOperator.length() < 5) {
                    networkCode = "";
                } else {
                    // Everything after the three-digit MCC is the MNC, which can be two or three
                    // digits.
                    networkCode = simOperator.substring(3);
                }
                if (true == Preconditions2.isNullOrEmpty(networkCode)) {
                    networkCode = "";
                }
                result.success(networkCode);
                return;
            }
        }
        // Reached only when no case matched, since every case returns.
        result.notImplemented();
    }
}
