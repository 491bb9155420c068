/*
 * An AsyncCallable that picks its work by mode and reads its three Object fields with different
 * casts per mode. Mode 0 sends a RecognitionScheduler's ClientEvent over its RPC channel, and mode
 * 1 invokes a service stub for a resource. Modes 2 and 3 open a file from a content source or
 * loader, chain transforms on its contents and close the handle around the result. Any other mode
 * looks up a cached request and transforms it. Whichever constructor is used must put each
 * argument in the field its mode reads.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import android.net.Uri;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.TestingToolsBroadcastReceiver;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ResourceTaskCallable implements AsyncCallable {
    private final int mode;
    public final Object owner;
    public final Object argument;
    public final Object operand;

    /**
     * Used with mode 1: owner is the receiver, argument the lookup string and operand the
     * resource.
     */
    public ResourceTaskCallable(TestingToolsBroadcastReceiver receiver, String str, ResourceProto resourceProto, int mode) {
        this.mode = mode;
        this.owner = receiver;
        this.argument = str;
        this.operand = resourceProto;
    }

    @Override
    public final ListenableFuture call() throws IOException, ExecutionException {
        switch (this.mode) {
            // Stops the clock that startRequest started, then fills the request options from the
            // scheduler's client state, its scheduler's appConfig, config and timing.
            case 0:
                ((ElapsedTimer) this.operand).stop();
                ClientEvent clientEvent = (ClientEvent) ((ProtoBuilder) this.argument).build();
                RequestOptionsBuilder requestBuilder = new RequestOptionsBuilder();
                RecognitionScheduler recognitionScheduler = (RecognitionScheduler) this.owner;
                requestBuilder.setClientInfo(recognitionScheduler.clientState);
                requestBuilder.clientState = recognitionScheduler.scheduler.appConfig;
                requestBuilder.config = recognitionScheduler.config;
                requestBuilder.setTiming(recognitionScheduler.timing);
                RequestOptions options = requestBuilder.build();
                return ((RpcChannel) recognitionScheduler.scheduler.resultHolder).send(clientEvent, options);
            case 1:
                // Looks the stub up through the receiver using the argument string, then invokes
                // it with an id derived from the resource and with the resource itself.
                ServiceStub serviceStub = (ServiceStub) ((TestingToolsBroadcastReceiver) this.owner).n.x((String) this.argument);
                Object resource = this.operand;
                return serviceStub.invoke(IdUtils.toId((ResourceProto) resource), (ProtoLite) resource);
            case 2:
                ContentSource source = (ContentSource) this.owner;
                // getDone needs uriFuture to have completed already, so this mode only works once
                // the URI is known.
                Uri uri = (Uri) ExecutorHelper.getDone(source.uriFuture);
                // Wrapping the handle in Releasable closes it on both the normal and the throwing
                // path; closeAfter is given the value of releasable.get() along with the
                // transformed future.
                Releasable releasable = new Releasable((Closeable) source.fileSystem.open(uri, new OpenOptions(false, false)));
                ListenableFuture close;
                try {
                    ClientLogger clientLogger = new ClientLogger(source, 0);
                    ListenableFuture openAsync = source.openAsync(uri, clientLogger);
                    ListenableFuture transformAsync = Futures2.transformAsync(openAsync, (Transform) this.operand, (Executor) this.argument);
                    close = ContentSource.closeAfter(Futures2.transformAsync(transformAsync, Callbacks.toFunction(new SurveyCallback(source, (Object) openAsync, (Object) transformAsync, 10, (byte[]) null)), DirectExecutor.INSTANCE), releasable.get());
                } catch (Throwable th) {
                    try {
                        releasable.close();
                    } catch (Throwable th2) {
                        // A failure while closing is attached as suppressed, so the original
                        // throwable is the one that propagates.
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                releasable.close();
                return close;
            case 3:
                ContentLoader loader = (ContentLoader) this.owner;
                Uri uri2 = (Uri) ExecutorHelper.getDone(loader.uriFuture);
                Releasable releasable2 = new Releasable((Closeable) loader.fileSystem.open(uri2, new OpenOptions(false, false)));
                ListenableFuture closeAfter;
                opened: {
                    try {
                        ListenableFuture content;
                        try {
                            // Reads the contents synchronously; only an IOException leads to the
                            // retry path.
                            content = ExecutorHelper.immediateFuture(loader.read(uri2));
                        } catch (IOException e) {
                            // With no retry, the result is a failed future, and break opened skips
                            // the transform chain; the handle is still closed after the block.
                            if (!loader.retryPolicy.shouldRetry()) {
                                closeAfter = ExecutorHelper.immediateFailedFuture(e);
                                break opened;
                            }
                            ListenableFuture recovered;
                            // A permanent error fails without recovery but still passes through
                            // the RequestFunction mode 5 step. Other errors first go to the retry
                            // policy's handler, and the chain then continues with RequestFunction
                            // mode 5 on the loader's executor.
                            if (ContentLoader.isPermanent(e)) {
                                recovered = ExecutorHelper.immediateFailedFuture(e);
                            } else {
                                Object handler = loader.retryPolicy.getDatabase();
                                ErrorHandler errorHandler = loader.errorHandler;
                                recovered = ((RecoveryHandler) handler).recover(e, errorHandler);
                            }
                            content = Futures2.transformAsync(recovered, Callbacks.toFunction(new RequestFunction(loader, uri2, 5)), loader.executor);
                        }
                        // operand is the caller's transform and argument the executor it runs on,
                        // the same layout that mode 2 uses.
                        ListenableFuture transformed = Futures2.transformAsync(content, (Transform) this.operand, (Executor) this.argument);
                        closeAfter = ContentLoader.closeAfter(Futures2.transformAsync(transformed, Callbacks.toFunction(new SurveyCallback(loader, (Object) content, (Object) transformed, 11, (byte[]) null)), DirectExecutor.INSTANCE), releasable2.get(), loader.executor);
                    } catch (Throwable th3) {
                        try {
                            releasable2.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                }
                releasable2.close();
                return closeAfter;
            default:
                // Used with the CachedRequestRunner constructor, where operand is the runner,
                // argument the key and owner the transform; the transform runs on a new
                // TaskExecutor over Executors2.DEFAULT.
                String str = (String) this.argument;
                return Futures2.transformAsync(((CachedRequestRunner) this.operand).lookup(str), (Transform) this.owner, new TaskExecutor(Executors2.DEFAULT));
        }
    }

    /**
     * obj2 goes to operand and obj3 to argument, the reverse of the first constructor's positions.
     * RecognitionScheduler passes (this, clock, builder, 0), so mode 0 finds the timer in operand
     * and the builder in argument.
     */
    public ResourceTaskCallable(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.operand = obj2;
        this.argument = obj3;
    }

    public ResourceTaskCallable(CachedRequestRunner runner, String str, Transform transform, int mode) {
        this.mode = mode;
        this.operand = runner;
        this.argument = str;
        this.owner = transform;
    }
}
