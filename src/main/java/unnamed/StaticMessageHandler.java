/*
 * Each handler is fixed to one channel kind when built. onMessage first checks the kind, then
 * converts the message's first list element with currentArgs, and finally forwards a one-element
 * argument list and the same reply to a new SecureKeyChannelHandler. Failures while reading or
 * converting the message are caught and answered as pigeon errors, so a bad message gets an error
 * reply instead of throwing into the channel.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers a pigeon channel whose host method is not bound to an instance. Kinds 2 to 10 are the
 * older secure key channels of {@link SecureMessagesPlugin} (see
 * {@link PigeonHelpers#registerSecureKeyChannels}): their message, decoded by
 * {@link SecureMessageCodec} into the older version's classes, is turned into the current
 * argument class and handed to the matching operation of {@link SecureKeyChannelHandler}. Other
 * kinds get the pigeon error list of an UnsupportedOperationException naming the kind.
 */
public final class StaticMessageHandler implements BasicMessageChannel.MessageHandler<Object> {
    /**
     * The SecureKeyChannelHandler case of each older channel kind: generateECKeyPair, signNonce,
     * verifyAuthencatedKeyAccess, checkKeyValidity, generateSymmetricKey,
     * generateInitializationVector, encryptWithSymmetricKey, decryptWithSymmetricKey and
     * encryptWithPublicKey.
     */
    private static final int[] SECURE_KEY_CASES = {-1, -1, 2, 6, 7, 8, 9, 10, 11, 12, 3};

    /**
     * Index into SECURE_KEY_CASES; only kinds 2 to 10 are forwarded, so the -1 entries at 0 and 1
     * are never read.
     */
    private final int kind;

    public StaticMessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply<Object> reply) {
        // Checked before the message is touched: kind 1 or kind 11 gets the
        // UnsupportedOperationException reply, and kind 11 would otherwise run past the 11-entry
        // array.
        if (kind < 2 || kind >= SECURE_KEY_CASES.length) {
            reply.reply(PigeonHelpers.wrapError(
                    new UnsupportedOperationException("No host handler for channel " + kind)));
            return;
        }
        // The forwarded message keeps the pigeon shape of an argument list, with the converted
        // argument as its only element.
        ArrayList<Object> args = new ArrayList<>();
        try {
            // A null message, one that is not a List, an empty list, or a key size out of range
            // throws here and is answered by the catch instead of reaching the handler.
            args.add(currentArgs(((List<?>) message).get(0)));
        } catch (RuntimeException e) {
            reply.reply(PigeonHelpers.wrapError(e));
            return;
        }
        // Example: kind 3 looks up SECURE_KEY_CASES[3] = 6, so a new SecureKeyChannelHandler(6)
        // receives the converted arguments and the reply.
        new SecureKeyChannelHandler(SECURE_KEY_CASES[kind]).onMessage(args, reply);
    }

    /** The current version's argument object for a message of the older secure key codec. */
    static Object currentArgs(Object old) {
        if (old instanceof KeyAttestationOptions) {
            KeyAttestationOptions o = (KeyAttestationOptions) old;
            SecureKeyArgs a = new SecureKeyArgs();
            a.alias = o.alias;
            // validitySeconds becomes ttlSeconds and challenge becomes nonce; a null
            // timeoutSeconds is stored as 0.
            a.ttlSeconds = o.validitySeconds;
            a.nonce = o.challenge;
            a.timeoutSeconds = o.timeoutSeconds == null ? 0L : o.timeoutSeconds;
            a.requireAuthentication = o.userAuthRequired;
            // Attestation is asked for exactly when a challenge was supplied, so a null challenge
            // gives isAttested false.
            a.isAttested = o.challenge != null;
            return a;
        }
        if (old instanceof AliasMessage) {
            VerifyAuthenticatedKeyAccessArgs a = new VerifyAuthenticatedKeyAccessArgs();
            a.alias = ((AliasMessage) old).alias;
            return a;
        }
        if (old instanceof KeyRequest) {
            CheckKeyValidityArgs a = new CheckKeyValidityArgs();
            a.alias = ((KeyRequest) old).alias;
            a.validitySeconds = ((KeyRequest) old).ttlSeconds;
            // The older request carries no such flag, so the check always runs without
            // biometric-enrollment invalidation.
            a.checkBiometricEnrollmentInvalidation = false;
            return a;
        }
        // The older codec stores a set encryption method as 1; its only value is the current
        // enums' first constant.
        if (old instanceof SymmetricKeySpec) {
            GenerateSymmetricKeyArgs a = new GenerateSymmetricKeyArgs();
            a.encryptionMethod = EncryptionMethod.values()[0];
            // Older sizes are one-based: keySize 1 picks the first AesKeySize, 2 the second; 0 or
            // a size past the enum throws ArrayIndexOutOfBoundsException, which onMessage answers
            // as an error.
            a.keySize = AesKeySize.values()[((SymmetricKeySpec) old).keySize - 1];
            return a;
        }
        if (old instanceof CounterState) {
            // No field of the CounterState is read; the arguments carry only the fixed encryption
            // method.
            GenerateInitializationVectorArgs a = new GenerateInitializationVectorArgs();
            a.encryptionMethod = EncryptionMethod.values()[0];
            return a;
        }
        if (old instanceof SignedPayload) {
            SignedPayload o = (SignedPayload) old;
            EncryptWithSymmetricKeyArgs a = new EncryptWithSymmetricKeyArgs();
            a.encryptionMethod = EncryptionMethod.values()[0];
            a.key = o.key;
            a.plainData = o.plainData;
            // The optional fourth field sits where the current version carries the IV.
            a.iv = o.signature;
            return a;
        }
        if (old instanceof EncodedBlobA) {
            EncodedBlobA o = (EncodedBlobA) old;
            DecryptWithSymmetricKeyArgs a = new DecryptWithSymmetricKeyArgs();
            a.encryptionMethod = EncryptionMethod.values()[0];
            a.key = o.key;
            a.cipherData = o.cipherData;
            return a;
        }
        if (old instanceof EncodedBlobB) {
            EncodedBlobB o = (EncodedBlobB) old;
            EncryptWithPublicKeyArgs a = new EncryptWithPublicKeyArgs();
            // Public-key encryption takes the first AsymmetricEncryptionMethod, as the symmetric
            // cases take the first EncryptionMethod.
            a.encryptionMethod = AsymmetricEncryptionMethod.values()[0];
            a.publicKey = o.publicKey;
            a.plainData = o.plainData;
            return a;
        }
        // SignNonceArgs is the same class in both versions.
        return old;
    }
}
