/*
 * Dispatches incoming pigeon channel messages to one of ten operations, chosen by the handlerId
 * fixed at construction, and casts target to the plugin that operation needs. Ids 0 to 5 drive the
 * in-app update flow on InAppUpdatePlugin: three update info queries, two update starts and a
 * completeUpdate request for the app's package. Ids 6 to 8 and the default case act on a
 * WebViewPlugin: a submitted background task, a retried request for a string argument, clearing
 * the web view cache and initializing a provider. Replies are lists; the synchronous cases reply
 * with a one-element null list on success or a wrapped error for any throwable.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class InAppUpdateApiHandler implements MessageHandler {
    /**
     * Selects the switch case; any value other than 0 to 8 falls to the default case.
     */
    private final int handlerId;

    /**
     * Must be an InAppUpdatePlugin for ids 0 to 5 and a WebViewPlugin for any other id, or the
     * cast in onMessage throws.
     */
    public final Object target;

    public InAppUpdateApiHandler(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    @Override
    public final void onMessage(Object message, Reply reply) {
        switch (this.handlerId) {
            // Ids 0 to 2 each fetch update info and pass it to the reply callback; they differ
            // only in the mode numbers 8, 7 and 6 given to ResultCallback.
            case 0: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 0);
                ((InAppUpdatePlugin) this.target).getAppUpdateManager().requestAppUpdateInfo().addOnSuccessListener(new ResultCallback(callback, 8));
                return;
            }
            case 1: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 1);
                ((InAppUpdatePlugin) this.target).getAppUpdateManager().requestAppUpdateInfo().addOnSuccessListener(new ResultCallback(callback, 7));
                return;
            }
            case 2: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 2);
                ((InAppUpdatePlugin) this.target).getAppUpdateManager().requestAppUpdateInfo().addOnSuccessListener(new ResultCallback(callback, 6));
                return;
            }
            // Ids 3 and 5 start the update flow with update types 0 and 1 respectively.
            case 3: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 3);
                ((InAppUpdatePlugin) this.target).startUpdate(callback, 0);
                return;
            }
            case 4: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 4);
                UpdateManager manager = ((InAppUpdatePlugin) this.target).getAppUpdateManager();
                String packageName = ((Context) manager.context).getPackageName();
                UpdateService service = (UpdateService) manager.impl;
                Object task;
                // Without a service connection the task comes from unavailableTask, so the reply
                // still arrives through the same complete listener below.
                if (service.connection == null) {
                    task = UpdateService.unavailableTask();
                } else {
                    UpdateService.LOGGER.info("completeUpdate(%s)", packageName);
                    TaskSource source = new TaskSource<>();
                    service.connection.post(new CompleteUpdateRequest(service, source, source, packageName), source);
                    task = source.task;
                }
                ReplyListener listener = new ReplyListener(callback, 2);
                ((PendingTask) task).addOnCompleteListener(listener);
                return;
            }
            case 5: {
                ArrayList list = new ArrayList();
                UpdateReplyCallback callback = new UpdateReplyCallback(list, reply, 5);
                ((InAppUpdatePlugin) this.target).startUpdate(callback, 1);
                return;
            }
            case 6: {
                ArrayList list = new ArrayList();
                ReplyState handler = new ReplyState(reply, list);
                Object target = this.target;
                WebViewPlugin holder = (WebViewPlugin) target;
                if (holder.context == null) {
                    handler.onError(new IllegalStateException("Application context not available"));
                }
                // The result is handed back on the main looper (BackgroundExecutor), because channel replies
                // are sent from the main thread.
                ExecutorHelper.addCallback(holder.delegate.submit(new TaskCallable3(target, 13)), new PluginResultCallback(handler, 5), new BackgroundExecutor());
                return;
            }
            case 7: {
                ArrayList list = new ArrayList();
                // The message must be a list whose first element is the string argument.
                String argument = (String) ((ArrayList) message).get(0);
                ReplyState resultCallback = new ReplyState(reply, list);
                Object target = this.target;
                RequestFactory requestFactory = new RequestFactory(((WebViewPlugin) target).context, null);
                RequestTask requestTask = new RequestTask(requestFactory, argument, 13, null);
                // The request is wrapped in a RetryingFuture with this predicate, a RetryPolicy
                // passed 10, and the shared executors, using the system time source.
                RetryPredicate retryPredicate = new RetryPredicate();
                RetryPolicy retryPolicy = new RetryPolicy(10);
                ListeningWrapper wrapper = new ListeningWrapper(SharedExecutors.INSTANCE);
                Logger logger = RetryingFuture.logger;
                EmptyOption emptyOption = EmptyOption.INSTANCE;
                CallingApp executorOption = CallingApp.wrap(wrapper);
                StringUtils.checkArgument(true, "Either executor or scheduledExecutorService needs to be set.");
                Object executor = executorOption.get();
                // As in case 6, the outcome reaches the reply through PluginResultCallback on a
                // BackgroundExecutor.
                ExecutorHelper.addCallback(new RetryingFuture(requestTask, retryPredicate, retryPolicy, (Executor) executor, TimeSource.SYSTEM, emptyOption), new PluginResultCallback(resultCallback, 6), new BackgroundExecutor());
                return;
            }
            case 8: {
                ArrayList list = new ArrayList();
                Object target = this.target;
                try {
                    // Checked before creating the WebView, which needs a context; the exception is
                    // caught below and becomes an error reply.
                    if (((WebViewPlugin) target).context == null) {
                        throw new IllegalStateException("Application context not available");
                    }
                    new WebView(((WebViewPlugin) target).context).clearCache(true);
                    // A one-element list holding null is the success reply for an operation with
                    // no return value.
                    list.add(0, null);
                } catch (Throwable e) {
                    // Any throwable, including the missing-context case, replaces the list with
                    // the error list from wrapError, so a reply is still sent.
                    list = PigeonHelpers.wrapError(e);
                }
                reply.reply(list);
                return;
            }
            // Any id outside 0 to 8, including negatives, lands here and initializes with
            // RendererVersion.LATEST.
            default: {
                ArrayList list = new ArrayList();
                Object target = this.target;
                try {
                    ProviderUpdater.initialize(((WebViewPlugin) target).context, RendererVersion.LATEST, null);
                    list.add(0, null);
                } catch (Throwable e) {
                    list = PigeonHelpers.wrapError(e);
                }
                reply.reply(list);
                return;
            }
        }
    }
}
