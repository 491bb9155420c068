/*
 * Static helpers of several kinds. One registers a plugin inside a trace section. Two wire named
 * BasicMessageChannels to handlers, or clear them when the api is null. Others check indexes and
 * ranges, grow a capacity, wrap a failure in ResultFailure and rethrow it, await a task, pick a
 * coroutine type by mode, and compare-and-clear an atomic field. The constructor accepts only an
 * empty resolver set.
 */
package unnamed;

import android.os.Trace;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CoroutineResults {
    public static final void registerPlugin(FlutterEngine flutterEngine) {
        String message = "RegisterFlutterPlugin ".concat(String.valueOf(PluginStub.class.getName()));
        // The label is cut to at most 127 characters, the longest name Trace.beginSection accepts,
        // and then passed through ClientBuilder.limitTraceName. For example, a 140-character label
        // keeps its first 127. The plugin add sits between beginSection and endSection, so the
        // trace section measures it.
        Trace.beginSection(ClientBuilder.limitTraceName(message.substring(0, Math.min(127, message.length()))));
        flutterEngine.getPlugins().add(new PluginStub(0));
        Trace.endSection();
    }

    /**
     * Three channels share one codec. A non-null api gets a PigeonMessageHandler on each channel,
     * each with its own integer selector (5, 6 and 7). A null api clears all three handlers, so
     * calling this again with null unhooks the API.
     */
    public static void setUpSecurePageApi(BinaryMessenger binaryMessenger, SecureDisplayPlugin api) {
        BasicSecureKeyCodec codec = BasicSecureKeyCodec.INSTANCE;
        BasicMessageChannel setSecureFlagChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_page.SecurePageApi.setSecureFlag", codec);
        if (api != null) {
            setSecureFlagChannel.setMessageHandler(new PigeonMessageHandler(api, 5));
        } else {
            setSecureFlagChannel.setMessageHandler(null);
        }
        BasicMessageChannel isSecureFlagEnabledChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_page.SecurePageApi.isSecureFlagEnabled", codec);
        if (api != null) {
            isSecureFlagEnabledChannel.setMessageHandler(new PigeonMessageHandler(api, 6));
        } else {
            isSecureFlagEnabledChannel.setMessageHandler(null);
        }
        BasicMessageChannel displayCountChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_page.SecurePageApi.isSecureDisplayCountExceedingLimit",
                codec);
        if (api != null) {
            displayCountChannel.setMessageHandler(new PigeonMessageHandler(api, 7));
        } else {
            displayCountChannel.setMessageHandler(null);
        }
    }

    /**
     * Codes 0 to 17 shift up by one, 99 becomes 100, and anything else becomes 0. For example, 0
     * gives 1, 17 gives 18, 99 gives 100, and 18 or -1 give 0.
     */
    public static int mapCode(int code) {
        return code >= 0 && code <= 17 ? code + 1 : code != 99 ? 0 : 100;
    }

    /**
     * Twelve channels are registered on one codec, and api is checked only for null. The first
     * eleven get a SecureKeyChannelHandler built from a selector alone, 2 to 12. The biometric
     * channel gets a PigeonMessageHandler that also receives api. A null api removes every
     * handler.
     */
    public static void setUpSecureKeyApi(BinaryMessenger binaryMessenger, SecureKeyPlugin api) {
        SecureKeyCodec codec = SecureKeyCodec.INSTANCE;
        BasicMessageChannel generateEcKeyPairChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.generateECKeyPair", codec);
        generateEcKeyPairChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(2) : null);

        BasicMessageChannel signNonceChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.signNonce", codec);
        signNonceChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(6) : null);

        BasicMessageChannel verifyKeyAccessChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.verifyAuthencatedKeyAccess", codec);
        verifyKeyAccessChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(7) : null);

        BasicMessageChannel checkKeyValidityChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.checkKeyValidity", codec);
        checkKeyValidityChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(8) : null);

        BasicMessageChannel generateSymmetricKeyChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.generateSymmetricKey", codec);
        generateSymmetricKeyChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(9) : null);

        BasicMessageChannel generateIvChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.generateInitializationVector", codec);
        generateIvChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(10) : null);

        BasicMessageChannel encryptSymmetricChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.encryptWithSymmetricKey", codec);
        encryptSymmetricChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(11) : null);

        BasicMessageChannel decryptSymmetricChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.decryptWithSymmetricKey", codec);
        decryptSymmetricChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(12) : null);

        BasicMessageChannel encryptPublicChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.encryptWithPublicKey", codec);
        encryptPublicChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(3) : null);

        BasicMessageChannel decryptPrivateChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.decryptWithPrivateKey", codec);
        decryptPrivateChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(4) : null);

        BasicMessageChannel generateRsaKeyPairChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.generateRsaKeyPair", codec);
        generateRsaKeyPairChannel.setMessageHandler(api != null ? new SecureKeyChannelHandler(5) : null);

        BasicMessageChannel biometricChannel = new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.nbu_paisa_gpay_plugins_flutter_secure_key.SecureKeyPluginApi.isBiometricStrongSupported", codec);
        biometricChannel.setMessageHandler(api != null ? new PigeonMessageHandler(api, 4) : null);
    }

    /**
     * The message is "<canonical name> must be set". String.valueOf turns a null canonical name,
     * as for an anonymous or local class, into "null must be set".
     */
    public static void checkNotNullSet(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(type.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Valid indexes run from 0 to size-1. With size 3, index 2 passes and index 3 throws.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringFormats.formatMessage(size, index, "index: ", ", size: "));
        }
    }

    /**
     * When task.j() is true, an exception from task.f() is rethrown unchecked. If that gives
     * nothing and the c flag of the task, cast to iqk, is set, a CancellationException is thrown;
     * otherwise task.g() is returned. A task that is not an iqk fails that cast. When task.j() is
     * false, the method wraps the intercepted frame in an sli, calls v(), attaches an sxe around
     * it through task.n with sxd.a, and returns continuation.i().
     */
    public static final Object awaitTask(iqe task, sga frame) {
        Object result;
        if (task.j()) {
            Exception exception = task.f();
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            if (((iqk) task).c) {
                throw new CancellationException(StringFormats.surround(task, "Task ", " was cancelled normally."));
            }
            result = task.g();
        } else {
            sli continuation = new sli(ContinuationUtils.intercepted(frame), 1);
            continuation.v();
            task.n(sxd.a, new sxe(continuation));
            result = continuation.i();
        }
        return result;
    }

    /**
     * Unlike checkElementIndex, size itself is allowed. With size 3, index 3 passes and index 4
     * throws.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringFormats.formatMessage(size, index, "index: ", ", size: "));
        }
    }

    /**
     * The bounds are checked before the order, so (-1, ...) or an endIndex above length always
     * gives IndexOutOfBoundsException. Only in-bounds but reversed indexes, such as (3, 1, 4),
     * give IllegalArgumentException.
     */
    public static final void checkRangeIndexes(int startIndex, int endIndex, int length) {
        if (startIndex < 0 || endIndex > length) {
            throw new IndexOutOfBoundsException("fromIndex: " + startIndex + ", toIndex: " + endIndex + ", size: " + length);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(StringFormats.formatMessage(endIndex, startIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * The capacity grows by half, and the minimum wins when that is not enough. For example, 10
     * becomes 15, and 10 with a minimum of 20 becomes 20. The comparisons use subtraction so that
     * overflow still lands right. An old capacity of 2,000,000,000 gives -1,294,967,296 after
     * growth. That value differs from 2147483639 by a positive wrapped amount, so it is capped at
     * 2147483639, or at Integer.MAX_VALUE when the minimum itself exceeds 2147483639.
     */
    public static final int newCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1);
        if (newCapacity - minCapacity < 0) {
            newCapacity = minCapacity;
        }
        if (newCapacity - 2147483639 > 0) {
            newCapacity = minCapacity > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return newCapacity;
    }

    public static final Object createFailure(Throwable throwable) {
        return new ResultFailure(throwable);
    }

    /**
     * Non-failure values, null included, pass silently. A ResultFailure rethrows its stored cause
     * unchanged, even a checked one.
     */
    public static final void throwOnFailure(Object value) {
        if (value instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) value).cause);
        }
    }

    /**
     * Mode 1 picks sdw, 2 picks sdv, and any other value, 0 and 3 included, falls back to sef.
     */
    public static final sdp createCoroutine(int mode, shh initializer) {
        switch (mode - 1) {
            case 0: return new sdw(initializer);
            case 1: return new sdv(initializer);
            default: return new sef(initializer);
        }
    }

    /**
     * A failed compareAndSet retries only while the field still holds expectedValue by identity.
     * The method returns false as soon as another value is seen, and true once the field has been
     * set to null.
     */
    public static boolean compareAndSetNull(AtomicReferenceFieldUpdater atomicFieldUpdater, Object targetObject, Object expectedValue) {
        while (! atomicFieldUpdater.compareAndSet(targetObject, expectedValue, null)) {
            if (atomicFieldUpdater.get(targetObject) != expectedValue) return false;
        }
        return true;
    }

    /**
     * An empty set constructs normally. The first element is cast to ComponentResolver, so an
     * element of another type fails with ClassCastException before the null throw.
     */
    public CoroutineResults(Set componentResolverSet) {
        Iterator iterator = componentResolverSet.iterator();
        if (iterator.hasNext()) {
            ComponentResolver resolver = (ComponentResolver) iterator.next();
            // Any registered resolver fails here with a NullPointerException.
            throw null;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so any Throwable leaves unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
