/*
 * One Pigeon channel message handler type shared by several plugins: caseId selects the host call
 * it serves and target holds the plugin or API object that call uses. Cases 0 to 3 launch
 * coroutine blocks that receive the reply and answer it later. Cases 4 to 7 and 9 to 16 call the
 * target directly and reply with a one-element list or an error list. Cases 8, 17 and 18 hand the
 * reply to asynchronous listeners or an executor, and the default case returns the WebView default
 * user agent. Each case casts obj to the argument list that its channel's codec produces.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.webkit.WebSettings;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

public final class PigeonMessageHandler implements BasicMessageChannel.MessageHandler {
    private final int caseId;
    public final Object target;

    public PigeonMessageHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        switch (this.caseId) {
            // Requires one non-null String argument and launches the IntegrityTokenHostApi task on
            // the main dispatcher scope, passing it the reply.
            case 0: {
                reply.getClass();
                obj.getClass();
                Object firstArg = ((List) obj).get(0);
                firstArg.getClass();
                String str = (String) firstArg;
                TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
                TaskScope scope = Scopes.scopeOf(MainDispatcherHolder.dispatcher);
                ReplySuspendTask task = new ReplySuspendTask((IntegrityTokenHostApi) this.target, str, reply, null, 10);
                Launcher.launch(scope, null, 0, task, 3);
                return;
            }
            case 1: {
                reply.getClass();
                // Reads no arguments and launches the phone number hint block for the plugin on
                // the IO dispatcher scope with the reply.
                TaskScope scope = Scopes.scopeOf(TaskDispatchers.ioDispatcher);
                Object target = this.target;
                Launcher.launch(scope, null, 0, new ReplySuspendBlock((PhoneNumberHintPlugin) target, reply, null, 9), 3);
                return;
            }
            case 2: {
                reply.getClass();
                TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
                // A no-argument IntegrityTokenHostApi call, launched on the main dispatcher scope
                // with the reply.
                Launcher.launch(Scopes.scopeOf(MainDispatcherHolder.dispatcher), null, 0, new ReplySuspendBlock((IntegrityTokenHostApi) this.target, reply, null, 10), 3);
                return;
            }
            case 3: {
                reply.getClass();
                // Requires a non-null String at position 0 and a non-null Boolean at position 1,
                // then launches IntegrityRequestBlock with both.
                obj.getClass();
                List list = (List) obj;
                Object firstArg = list.get(0);
                firstArg.getClass();
                String str = (String) firstArg;
                Object secondArg = list.get(1);
                secondArg.getClass();
                boolean flag = ((Boolean) secondArg).booleanValue();
                TaskDispatcher defaultDispatcher = TaskDispatchers.defaultDispatcher;
                TaskScope scope = Scopes.scopeOf(MainDispatcherHolder.dispatcher);
                IntegrityRequestBlock requestBlock = new IntegrityRequestBlock((IntegrityTokenHostApi) this.target, str, flag, reply, null, 0);
                Launcher.launch(scope, null, 0, requestBlock, 3);
                return;
            }
            case 4: {
                ArrayList list = new ArrayList();
                IsBiometricStrongSupportedArgs isBiometricStrongSupportedArgs = (IsBiometricStrongSupportedArgs) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    Boolean supported;
                    // Below API 30, strong biometrics are reported as unsupported without querying
                    // BiometricManager.
                    if (Build.VERSION.SDK_INT < 30) {
                        supported = Boolean.FALSE;
                    } else {
                        BiometricManager biometricManager = ((SecureKeyPlugin) target).context.getSystemService(BiometricManager.class);
                        if (biometricManager == null) {
                            supported = Boolean.FALSE;
                        } else {
                            // 15 = BIOMETRIC_STRONG; result 0 = success, 11 = none enrolled
                            int canAuthenticate = biometricManager.canAuthenticate(15);
                            // A result of 0 gives true. A result of 11 gives true only when
                            // checkEnrollment is false; for example, 11 with checkEnrollment true
                            // gives false. Any other result gives false.
                            supported = canAuthenticate != 0
                                    ? canAuthenticate != 11 ? Boolean.FALSE
                                    : Boolean.valueOf(!isBiometricStrongSupportedArgs.checkEnrollment.booleanValue()) : Boolean.TRUE;
                        }
                    }
                    list.add(0, supported);
                } catch (Throwable th) {
                    // Any failure is sent as an error list in place of the result.
                    list = ProtoUtils2.throwableToList(th);
                }
                reply.reply(list);
                return;
            }
            case 5: {
                ArrayList list = new ArrayList();
                Boolean bool = (Boolean) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    // Toggles FLAG_SECURE on the current window; with no activity attached, the
                    // call fails with an error reply.
                    if (((SecureDisplayPlugin) target).activity == null) {
                        throw new IllegalStateException("Activity is null");
                    }
                    // 8192 = FLAG_SECURE
                    if (bool.booleanValue()) {
                        ((SecureDisplayPlugin) target).activity.getWindow().addFlags(8192);
                    } else {
                        ((SecureDisplayPlugin) target).activity.getWindow().clearFlags(8192);
                    }
                    // A null first element is the success reply for a call that returns nothing.
                    list.add(0, null);
                } catch (Throwable th) {
                    list = SecureDisplayErrors.wrapError(th);
                }
                reply.reply(list);
                return;
            }
            case 6: {
                ArrayList list = new ArrayList();
                Object target = this.target;
                try {
                    Activity activity = ((SecureDisplayPlugin) target).activity;
                    if (activity == null) {
                        throw new IllegalStateException("Activity is null");
                    }
                    // 0x2000 equals 8192, the same FLAG_SECURE bit that case 5 sets and clears.
                    list.add(0, Boolean.valueOf((activity.getWindow().getAttributes().flags & 0x2000) != 0));
                } catch (Throwable th) {
                    list = SecureDisplayErrors.wrapError(th);
                }
                reply.reply(list);
                return;
            }
            case 7: {
                ArrayList list = new ArrayList();
                Long l = (Long) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    // True only when the count is strictly greater than the argument: a count of 2
                    // against 1 gives true, and 2 against 2 gives false. A null count or argument
                    // throws and becomes an error reply.
                    list.add(0, Boolean.valueOf(((SecureDisplayPlugin) target).getSecureDisplayCount().longValue() > l.longValue()));
                } catch (Throwable th) {
                    list = SecureDisplayErrors.wrapError(th);
                }
                reply.reply(list);
                return;
            }
            case 8: {
                ArrayList list = new ArrayList();
                String str = (String) ((ArrayList) obj).get(0);
                PendingReply2 pendingReply2 = new PendingReply2(list, reply);
                Object target = this.target;
                SmsConsentPlugin smsConsentPlugin = (SmsConsentPlugin) target;
                // Fails at once with NO_ACTIVITY or ALREADY_ACTIVE; otherwise the pending reply is
                // stored so the task listeners can answer it later.
                if (smsConsentPlugin.activity == null) {
                    pendingReply2.replyError(new PluginException2(SmsConsentStatus.NO_ACTIVITY.name(), "No activity", null));
                    return;
                }
                if (smsConsentPlugin.pendingResult != null) {
                    pendingReply2.replyError(new PluginException2(SmsConsentStatus.ALREADY_ACTIVE.name(), "Already active", null));
                    return;
                }
                // Stored before the task starts so that its success and failure listeners can find
                // it.
                smsConsentPlugin.pendingResult = pendingReply2;
                Context context = smsConsentPlugin.context;
                PendingTask task = new SmsConsentClient(context).startConsent(str);
                task.addSuccessListener(new SuccessCallback(target, 15));
                task.addFailureListener(new FailureCallback(target, 9));
                return;
            }
            case 9: {
                ArrayList list = new ArrayList();
                Object target = this.target;
                try {
                    // Any waiting consent request is completed with a null success and cleared
                    // before the receiver is unregistered and this call is acknowledged.
                    PendingReply2 pendingReply2 = ((SmsConsentPlugin) target).pendingResult;
                    if (pendingReply2 != null) {
                        pendingReply2.replySuccess(null);
                        ((SmsConsentPlugin) target).pendingResult = null;
                    }
                    ((SmsConsentPlugin) target).unregisterReceiver();
                    list.add(0, null);
                } catch (Throwable th) {
                    list = SmsConsentErrors.wrapError(th);
                }
                reply.reply(list);
                return;
            }
            case 10: {
                ArrayList list = new ArrayList();
                byte[] bArr = (byte[]) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    // Cases 10 to 16 forward to the SmsReaderService. A null service throws at
                    // getClass, and that error is returned as an error list.
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    list.add(0, smsReaderService.encodeRequest(bArr));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 11: {
                ArrayList list = new ArrayList();
                byte[] bArr = (byte[]) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    list.add(0, smsReaderService.decodeResponse(bArr));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 12: {
                ArrayList list = new ArrayList();
                byte[] bArr = (byte[]) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    // Boxed as a Long, the integer type the standard codec carries.
                    list.add(0, Long.valueOf(smsReaderService.getMessageCount(bArr)));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 13: {
                ArrayList list = new ArrayList();
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    list.add(0, smsReaderService.readAllSms());
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 14: {
                ArrayList list = new ArrayList();
                ArrayList args = (ArrayList) obj;
                // The id comes from position 0 and the list from position 1 of the argument list.
                Long l = (Long) args.get(0);
                List list2 = (List) args.get(1);
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    list.add(0, smsReaderService.queryMessages(l.longValue(), list2));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 15: {
                ArrayList list = new ArrayList();
                ArrayList args = (ArrayList) obj;
                String str = (String) args.get(0);
                byte[] bArr = (byte[]) args.get(1);
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    // The String at position 0 and the bytes at position 1 are passed to
                    // sendMessage in that order.
                    list.add(0, smsReaderService.sendMessage(str, bArr));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 16: {
                ArrayList list = new ArrayList();
                byte[] bArr = (byte[]) ((ArrayList) obj).get(0);
                Object target = this.target;
                try {
                    SmsReaderService smsReaderService = ((SmsReaderPlugin) target).service;
                    smsReaderService.getClass();
                    list.add(0, smsReaderService.getSenderAddress(bArr));
                } catch (Throwable th) {
                    list = RpcHelper.errorToList(th);
                }
                reply.reply(list);
                return;
            }
            case 17: {
                reply.getClass();
                obj.getClass();
                Object firstArg = ((List) obj).get(0);
                firstArg.getClass();
                String str = (String) firstArg;
                // The reply is wrapped in a SwitchingFunction and handed, with the String
                // argument, to a task run on the plugin's executor instead of the calling thread.
                SwitchingFunction callback = new SwitchingFunction(reply, 3);
                Object target = this.target;
                DispatchTask3 task = new DispatchTask3(target, (Object) str, (Object) callback, 15, (byte[]) null);
                ((SoundPoolPlugin) target).executor.execute(task);
                return;
            }
            case 18: {
                reply.getClass();
                obj.getClass();
                Object firstArg = ((List) obj).get(0);
                firstArg.getClass();
                // Accepts any Number and narrows it to long before passing it to the task.
                long longValue = ((Number) firstArg).longValue();
                SwitchingFunction callback = new SwitchingFunction(reply, 4);
                Object target = this.target;
                TimedDispatchTask task = new TimedDispatchTask(callback, target, longValue, 9);
                ((SoundPoolPlugin) target).executor.execute(task);
                return;
            }
            default: {
                ArrayList list = new ArrayList();
                Context context = ((UpiPluginRegistrar) this.target).appContext;
                // With no application context the call fails with an error reply. Otherwise it
                // returns the WebView default user agent, and a RuntimeException from WebSettings
                // also becomes an error reply.
                if (context == null) {
                    RpcHelper.replyWithError(new IllegalStateException("Context is null"), reply);
                    return;
                }
                try {
                    list.add(0, WebSettings.getDefaultUserAgent(context));
                    reply.reply(list);
                    return;
                } catch (RuntimeException e) {
                    RpcHelper.replyWithError(e, reply);
                    return;
                }
            }
        }
    }
}
