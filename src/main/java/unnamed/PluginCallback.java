package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Two-argument callback selected by kind. Kind 0 forwards sound pool load completions, kind 1
 * composes content, and any other kind fills an array. Made for the microapp shell, it is the
 * callback and listener through which microapp plugins answer the microapp's requests.
 */
public final class PluginCallback implements BiCallback, PluginListener, PluginResponder {
    public final Object state;
    private final int kind;
    public final Object holder;

    public PluginCallback(Context appContext, ContentHolder connection, int i) {
        this.kind = i;
        this.state = appContext;
        this.holder = connection;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue result;
        if (kind != 0) {
            if (kind != 1) {
                // Stores each context element in the next free slot of the array.
                UnitValue accumulated = (UnitValue) first;
                ContextElement element = (ContextElement) second;
                // Post-increment means the first element goes to index 0. The array must have room
                // for every element, or the store throws ArrayIndexOutOfBoundsException.
                int index = ((IntCounter) this.state).value++;
                ((ContextPart[]) this.holder)[index] = element;
                return UnitValue.INSTANCE;
            }
            UiComposer composer = (UiComposer) first;
            // When the low two bits equal 2 and the composer is skipping, the group is skipped
            // without recomposing.
            if ((((Integer) second).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Object contentHolderObject = this.holder;
                Object context = this.state;
                ProvidedLocal[] providers = new ProvidedLocal[4];
                providers[0] = AppLocals.localContext.provides(context);
                ContentHolder contentHolder = (ContentHolder) contentHolderObject;
                providers[1] = AppLocals.localConfig.provides(contentHolder.config);
                Bundle bundle = contentHolder.getArguments();
                // Null arguments are replaced with Bundle.EMPTY, so the provided value is never
                // null.
                providers[2] = Providers.bundleProvider.provides(bundle == null ? Bundle.EMPTY : bundle);
                providers[3] = AppLocals.localDefaults.provides(contentHolder.getVersion());
                SearchRangeUtil.provide(providers,
                        LambdaCache.composable(-1811403166, new ContentComposable(contentHolder, (Context) context), composer),
                        composer, 48);
            }
            result = UnitValue.INSTANCE;
        } else {
            // The boxed sample id and status come from LoadCompleteListener. The work is handed to
            // the plugin's executor instead of running on the SoundPool callback thread.
            int sampleId = (Integer) first;
            int status = (Integer) second;
            Object soundPool = this.state;
            SoundPoolPlugin plugin = (SoundPoolPlugin) this.holder;
            SoundPoolTask task = new SoundPoolTask(plugin, (ProtoWriter) soundPool, sampleId, status, 0);
            plugin.executor.execute(task);
            result = UnitValue.INSTANCE;
        }
        return result;
    }

    /** Kind of a callback that carries a microapp plugin's answers back to the microapp. */
    private static final int MICROAPP_ANSWERS = -1;

    /**
     * A callback (and listener) through which microapp plugins answer requests of any kind
     * ({@link Request}, {@link PluginRequest}, {@link RequestEnvelope}, ...): each answer goes to
     * {@code onAnswer} (the shell's side) with its request.
     */
    public PluginCallback(java.util.function.BiConsumer<Object, Answer> onAnswer) {
        this.kind = MICROAPP_ANSWERS;
        this.holder = onAnswer;
        this.state = null;
    }

    /**
     * Answers {@code request} (kept in its {@link Request#reference}): status 1 carries a result,
     * status 2 an error message.
     */
    public void sendResult(Request request, int status, String value) {
        Answer answer = new Answer(status, value);
        request.reference.set(answer);
        deliver(request, answer);
    }

    /** Answers {@code request} with {@code status} and the text sent with it. */
    @Override
    public void sendResponse(Object request, int status, String value) {
        deliver(request, new Answer(status, value));
    }

    /** Answers {@code request} with {@code status} alone. */
    public void sendResponse(PluginRequest request, int status) {
        sendStatus(request, status);
    }

    @Override
    public void sendStatus(Object request, int status) {
        deliver(request, new Answer(status, null));
    }

    @Override
    public void sendError(Object request, int errorCode, String message) {
        deliver(request, new Answer(errorCode, message));
    }

    /** Tells the microapp that {@code request} failed with {@code code}, and why. */
    public void onError(Object request, String message, ErrorCode code) {
        deliver(request, new Answer(code.getNumber(), message));
    }

    /** Same as {@link #onError}. */
    public void reportError(Object request, String message, ErrorCode code) {
        onError(request, message, code);
    }

    /** Tells the microapp that {@code request} was cancelled ({@code reason}), with {@code code}. */
    public void reportCancellation(Object request, String message, ErrorCode code, CancelReason reason) {
        onError(request, message, code);
    }

    @Override
    public void sendError(Object request, String message, ErrorCode code) {
        onError(request, message, code);
    }

    /** Answers the API request {@code envelope} with {@code status} and the text sent with it. */
    public void reportStatus(RequestEnvelope envelope, int status, String value) {
        deliver(envelope, new Answer(status, value));
    }

    /** Tells the microapp that its API request {@code requestId} could not be read (status 2). */
    public void reportFailure(int requestId) {
        deliver(Integer.valueOf(requestId), new Answer(2, null));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object request, Answer answer) {
        ((java.util.function.BiConsumer<Object, Answer>) holder).accept(request, answer);
    }

    /** A plugin's answer to one request: its status and the text sent with it. */
    public static final class Answer {
        public final int status;
        public final String value;

        public Answer(int status, String value) {
            this.status = status;
            this.value = value;
        }

        @Override
        public String toString() {
            return status + ":" + value;
        }
    }

    public PluginCallback(Object holder, Object state, int i) {
        this.kind = i;
        this.holder = holder;
        this.state = state;
    }
}
