/*
 * Routes a successful asynchronous task to one of five follow-up actions, chosen by the integer
 * `kind`, using the three untyped fields `context`, `source` and `sink`. What those fields hold
 * depends on the kind. Each constructor fills them in the shape one kind expects, and the cast
 * happens only inside `onSuccess`. Kind 0 replies with a status proto when a search found nothing
 * and otherwise starts a removal. Kind 1 replies with a document read from a bundle, kind 2 starts
 * a flag commit, kind 3 replies with a deep link, and any other kind registers an SMS receiver.
 * Kinds 0 and 2 start a new task and attach `MethodResultHandler` and `FailureHandler` listeners
 * to it.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.Executor;

public final class SuccessHandler implements SuccessListener {
  /**
   * Selects the switch branch. Values 0 to 3 have their own cases, and any other value goes to the
   * default branch, which registers the SMS receiver.
   */
  private final int kind;
  public final Object context;
  public final Object source;
  public final Object sink;

  public SuccessHandler(String context, MethodChannel.Result source, String sink, int kind) {
    this.kind = kind;
    this.context = context;
    this.source = source;
    this.sink = sink;
  }

  /**
   * Matches kind 3: `sink` is the result, `context` is the calling app, and `source` is the intent
   * used when no link is found.
   */
  public SuccessHandler(MethodChannel.Result sink, CallingApp context, Intent source, int kind) {
    this.kind = kind;
    this.sink = sink;
    this.context = context;
    this.source = source;
  }

  /**
   * Used where the fields need no specific types, as in kind 0 (result, type name, plugin) and the
   * default kind (request pair, event sink, plugin).
   */
  public SuccessHandler(Object source, Object sink, Object context, int kind) {
    this.kind = kind;
    this.source = source;
    this.sink = sink;
    this.context = context;
  }

  /**
   * Matches kind 2: `source` is the services client, `context` is the name whose flags are
   * committed, and `sink` runs the failure listener.
   */
  public SuccessHandler(ServicesApiClient source, String context, Executor sink, int kind) {
    this.kind = kind;
    this.source = source;
    this.context = context;
    this.sink = sink;
  }

  @Override
  public final void onSuccess(Object dataObject) {
    int kind = this.kind;
    Object context;

    switch (kind) {
      case 0: {
        int count = ((SearchResults) dataObject).count;
        context = this.context;
        Object type = this.sink;

        // With no matching documents the call still succeeds: it replies with a response whose
        // status carries code 5 and a message naming the type.
        if (count == 0) {
          ProtoBuilder builder = TypeOperationResponse.DEFAULT_INSTANCE.createBuilder();
          OperationStatus ext = IcingGmsCorePlugin.buildRequest(5, "No document found for type " + String.valueOf(type));

          // A builder's instance must be mutable before a field is written; `copyOnWrite` replaces
          // it with a mutable copy when it is not.
          if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
          }

          TypeOperationResponse response = (TypeOperationResponse) builder.instance;
          // `getClass()` throws a `NullPointerException` if the status is null, before the field
          // is written.
          ext.getClass();
          response.status = ext;
          // Bit 1 of `bitField0` records that `status` is set; bit 2, set further down in kind 1,
          // records that `thing` is set.
          response.bitField0 |= 1;

          ((MethodChannel.Result) context).success(((TypeOperationResponse) builder.build()).toByteArray());
        } else {
          AppIndexClient appIndexApi = ((IcingGmsCorePlugin) this.source).appIndex;
          // The removal carries the type name as its only entry. Its success is answered through
          // `MethodResultHandler` kind 5, and its failure through `FailureHandler` kind 6.
          PendingTask task = appIndexApi.remove(
                  new RemovalRequest(6, null, null, new String[]{(String) type}, null, null, null));
          task.addSuccessListener(new MethodResultHandler(context, 5));
          task.addFailureListener(new FailureHandler(context, 6));
        }
        return;
      }

      case 1: {
        Bundle bundle;
        byte[] thingBytes;
        DocumentResult callbackInfo = (DocumentResult) dataObject;
        ProtoBuilder builder = GetDocumentResponse.DEFAULT_INSTANCE.createBuilder();
        OperationStatus statusProto = IcingGmsCorePlugin.defaultStatus();

        // setStatus
        if (!builder.instance.isMutable()) {
          builder.copyOnWrite();
        }
        context = this.context;
        GetDocumentResponse response = (GetDocumentResponse) builder.instance;
        statusProto.getClass();
        response.status = statusProto;
        response.bitField0 |= 1;

        // The bytes are taken from the "thing_proto" bundle under the key in `context`. A missing
        // extras bundle, inner bundle or entry all give null, which is answered with
        // "errorNotFound".
        if (callbackInfo.extras == null ||
                (bundle = callbackInfo.extras.getBundle("thing_proto")) == null) {
          thingBytes = null;
        } else {
          thingBytes = bundle.getByteArray((String) (context));
        }

        Object source = this.source;
        if (thingBytes == null) {
          ((MethodChannel.Result) source).error("errorNotFound", "document not found for uri: " + String.valueOf(context), null);
        } else {
          try {
            ProtoExtensionRegistry ext = ProtoExtensionRegistry.getEmptyRegistry();
            ProtoMessage2 thing = ProtoMessage2.parsePartialFrom(ThingMessage.DEFAULT_INSTANCE, thingBytes, 0, thingBytes.length, ext);
            ProtoMessage2.checkMessageInitialized(thing);
            DocumentThing thingUpdate = ParcelWriter.toDocumentThing((ThingMessage) thing, (String) sink, 0L);

            // setThingUpdate
            if (!builder.instance.isMutable()) {
              builder.copyOnWrite();
            }

            GetDocumentResponse updatedResponse = (GetDocumentResponse) builder.instance;
            thingUpdate.getClass();
            updatedResponse.thing = thingUpdate;
            updatedResponse.bitField0 |= 2;

            // The reply carries both the default status set above and the converted thing.
            GetDocumentResponse built = (GetDocumentResponse) builder.build();
            ((MethodChannel.Result) source).success(built.toByteArray());
          } catch (ProtoParseException ex) {
            ((MethodChannel.Result) source).error("errorAborted", "fail to parse thingBytes: " + String.valueOf(ex.getMessage()), null);
          }
        }
        return;
      }

      case 2: {
        boolean bypassAsyncLinkFailureInTest = PhenotypeTestConfig.bypassAsyncLinkFailureInTest;
        Object client = this.source;
        // Below the required services version the commit is replaced by the client's unsupported
        // task, which still gets the failure listener.
        boolean supported = ((ServicesApiClient) client).hasMinApkVersion(12451000);
        context = this.context;
        PendingTask commitTask;
        if (!supported) {
          commitTask = ServicesApiClient.unsupportedTask();
        } else {
          ApiCallBuilder callBuilder = new ApiCallBuilder();
          callBuilder.operation = new CommitFlagsOperation((String) context, 3);
          ApiCall call = callBuilder.build();
          commitTask = ((AccountsClient) client).execute(call);
        }
        // Only failure is observed here, on the `sink` executor, and it is logged by
        // `FailureHandler` kind 12 with `context` in the message; success is ignored.
        commitTask.addFailureListenerWithExecutor((Executor) this.sink, new FailureHandler(context, 12));
        return;
      }

      case 3: {
        LinkData linkData = (LinkData) dataObject;
        context = this.context;
        Object result = this.sink;

        // A non-null link is answered directly. Otherwise `sendInitialLink` answers from the
        // intent stored in `source`.
        if (linkData != null && linkData.getLink() != null) {
          ((MethodChannel.Result) result).success(DeepLinksPlugin.buildLinkArgs(linkData.getLink().toString(), linkData.getData(), null,
                  (CallingApp) (context)));
          return;
        }
        DeepLinksPlugin.sendInitialLink((Intent) (this.source), (MethodChannel.Result) (result),
                (CallingApp) (context));
        return;
      }

      default: {
        context = this.context;
        // The new receiver replaces `plugin.receiver` before it is registered, for the
        // SMS-retrieved action with flag 2.
        SmsRetrieverReceiver receiver = new SmsRetrieverReceiver(SmsRetrieverRequest.of((BoolPair) context), (EventChannel.EventSink) this.sink);
        SmsRetrieverPlugin plugin = (SmsRetrieverPlugin) this.source;
        plugin.receiver = receiver;
        ProcessUtils.registerReceiver(plugin.context, plugin.receiver,
                new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), 2);
        return;
      }
    }
  }
}
