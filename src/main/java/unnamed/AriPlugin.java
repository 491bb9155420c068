/*
 * Bridges a Flutter method channel to an audit logger. Attaching to an engine registers this
 * object as the handler on a channel served by a background task queue. Attaching to an activity
 * builds an activity-bound logger, and any detach clears it. Calls are dispatched by method name:
 * logAuditRecord wraps one record with its token, account and component into a request and replies
 * when logging completes. fetchAuditToken builds a token message around a random UUID and returns
 * its serialized bytes. logAuditRecord depends on an activity being attached, because the logger
 * is only set between activity attach and detach.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.UUID;

public final class AriPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
 
 public static final SingletonMap LOG_AUDIT_RECORD_RESULT = SingletonMap.of("logAuditRecordResult", "logAuditRecordsResultSuccess");
 /**
  * Set on activity attach or reattach and nulled on every detach, so it is null whenever no
  * activity is bound.
  */
 protected AuditLogger auditLogger;
 protected MethodChannel channel;
 
 public AriPlugin() {
 }
 
 public AriPlugin(int i) {
 }
 
 public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
  Activity activity = activityPluginBinding.getActivity();
  this.auditLogger = new ActivityAuditLogger(activity);
 }
 
 public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
  BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
  // The background task queue makes incoming calls run off the platform thread.
  MethodChannel methodChannel = new MethodChannel(binaryMessenger, "plugins.flutter.io/ari", StandardMethodCodec.INSTANCE, binaryMessenger.makeBackgroundTaskQueue());
  this.channel = methodChannel;
  methodChannel.setMethodCallHandler(this);
 }
 
 public final void onDetachedFromActivity() {
  this.auditLogger = null;
 }
 
 public final void onDetachedFromActivityForConfigChanges() {
  this.auditLogger = null;
 }
 
 public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
  // Unregistering before dropping the reference stops the messenger from dispatching further calls
  // to this instance.
  this.channel.setMethodCallHandler(null);
  this.channel = null;
  this.auditLogger = null;
 }
 
 public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
  AuditRecordRequest request;
  String str = methodCall.method;
  // The hash only picks a candidate; each case still checks the exact name, and a colliding name
  // breaks out to notImplemented.
  switch (str.hashCode()) {
   case 95263449:
    if (str.equals("AriService.logAuditRecord")) {
     // Only the exact string "immediate" selects mode 1; any other value, or a missing writeMode,
     // yields mode 2.
     boolean equals = "immediate".equals(methodCall.argument("writeMode"));
     Integer num = (Integer) methodCall.argument("componentID");
     byte[] auditRecord = (byte[]) methodCall.argument("auditRecord");
     byte[] auditToken = (byte[]) methodCall.argument("auditToken");
     String accountName = (String) methodCall.argument("accountName");
     // The single record becomes a one-element byte[][], the shape the request expects.
     ArrayList arrayList = new ArrayList();
     arrayList.add(auditRecord);
     try {
      // A constructor rejection is rethrown as IllegalStateException with the same message and
      // cause.
      request = new AuditRecordRequest(true != equals ? 2 : 1, num.intValue(), accountName, (byte[][]) arrayList.toArray(new byte[0][]), null, auditToken);
     } catch (IllegalArgumentException e) {
      throw new IllegalStateException(e.getMessage(), e);
     }
     // No reply is sent here; TaskCompleteCallback answers the Flutter result once the logging
     // task completes.
     this.auditLogger.log(request).addCompletionListener(new TaskCompleteCallback(result, 1));
     return;
    }
    break;
   case 1030099623:
    if (str.equals("AriService.fetchAuditToken")) {
     EventMessageBuilder tokenBuilder = AuditToken.DEFAULT_INSTANCE.newBuilder();
     EventMessageBuilder payloadBuilder = AuditTokenPayload.DEFAULT_INSTANCE.newBuilder();
     UUID randomUUID = UUID.randomUUID();
     EventMessageBuilder uuidBuilder = AuditUuid.DEFAULT_INSTANCE.newBuilder();
     long mostSignificantBits = randomUUID.getMostSignificantBits();
     // The builder is copied before its instance is mutated; presence bit 1 marks the high 64 bits
     // as set, and bit 2 below marks the low 64 bits.
     uuidBuilder.copyOnWrite();
     AuditUuid uuidMessage = (AuditUuid) uuidBuilder.instance;
     uuidMessage.presenceBits |= 1;
     uuidMessage.mostSignificantBits = mostSignificantBits;
     long leastSignificantBits = randomUUID.getLeastSignificantBits();
     uuidBuilder.copyOnWrite();
     AuditUuid uuidMessage2 = (AuditUuid) uuidBuilder.instance;
     uuidMessage2.presenceBits |= 2;
     uuidMessage2.leastSignificantBits = leastSignificantBits;
     AuditUuid builtUuid = (AuditUuid) uuidBuilder.build();
     payloadBuilder.copyOnWrite();
     AuditTokenPayload payloadMessage = (AuditTokenPayload) payloadBuilder.instance;
     // getClass() acts as a null check before the nested message is stored.
     builtUuid.getClass();
     payloadMessage.uuid = builtUuid;
     payloadMessage.presenceBits |= 1;
     tokenBuilder.copyOnWrite();
     AuditToken tokenMessage = (AuditToken) tokenBuilder.instance;
     AuditTokenPayload builtPayload = (AuditTokenPayload) payloadBuilder.build();
     builtPayload.getClass();
     tokenMessage.payload = builtPayload;
     tokenMessage.presenceBits |= 1;
     // The reply is a one-entry map whose value is the serialized token bytes.
     result.success(SingletonMap.of("fetchAuditTokenResult", ((AuditToken) tokenBuilder.build()).toByteArray()));
     return;
    }
    break;
   default:
  }
  // Reached for unknown method names and for hash matches whose names differ.
  result.notImplemented();
 }
 
 /**
  * The logger is rebuilt for the new activity after a configuration change.
  */
 public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
  Activity activity = activityPluginBinding.getActivity();
  this.auditLogger = new ActivityAuditLogger(activity);
 }
}
