/*
 * Extends Flutter's StandardMessageCodec so the plugin's message classes cross the channel. Each
 * object is written as a tag byte followed by a list of its fields in a fixed order.
 * readValueOfType rebuilds the object from the same list positions. A null in a required field
 * raises IllegalStateException, while optional fields may stay null. Enum-like fields travel as
 * zero-based indexes, and whole numbers may arrive as Integer or Long.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Encodes the plugin's message classes under the custom type tags 128 to 136.
 */
public final class SecureMessageCodec extends StandardMessageCodec {
  /**
   * Single shared instance; the constructor is private, so every channel uses this object.
   */
  public static final SecureMessageCodec INSTANCE = new SecureMessageCodec();

  private SecureMessageCodec() {}
  @Override
  protected final Object readValueOfType(byte type, ByteBuffer buffer) {
    switch (type) {
      case (byte) 128: {
        // The payload is the field list written by writeValue, so list indexes here must match the
        // add order there.
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        KeyRequest result = new KeyRequest();
        String alias = (String) list.get(0);
        if (alias == null) {
          throw new IllegalStateException("Nonnull field \"alias\" is null.");
        }
        result.alias = alias;
        Object ttlSeconds = list.get(1);
        // Small numbers decode as Integer and larger ones as Long, so both boxed types are
        // accepted.
        result.ttlSeconds = (ttlSeconds == null) ? null : ttlSeconds instanceof Integer ? (Integer) ttlSeconds : (Long) ttlSeconds;
        return result;
      }
      case (byte) 129: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        EncodedBlobA result = new EncodedBlobA();
        Object encryptionMethod = list.get(0);
        // The received value is an index into supportedProtocolVersions(); null or a zero entry is
        // rejected, and an index past the table's end throws ArrayIndexOutOfBoundsException.
        if (encryptionMethod == null || PigeonHelpers.supportedProtocolVersions()[(int) encryptionMethod] == 0) {
          throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
        }
        // Once the index passes the check, the field is stored as 1, whatever index arrived.
        result.encryptionMethod = 1;
        byte[] key = (byte[]) list.get(1);
        if (key == null) {
          throw new IllegalStateException("Nonnull field \"key\" is null.");
        }
        result.key = key;
        byte[] cipherData = (byte[]) list.get(2);
        if (cipherData == null) {
          throw new IllegalStateException("Nonnull field \"cipherData\" is null.");
        }
        result.cipherData = cipherData;
        return result;
      }
      case (byte) 130: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        EncodedBlobB result = new EncodedBlobB();
        Object encryptionMethod = list.get(0);
        // A local one-entry table is used here, so index 0 is the only index that does not throw.
        if (encryptionMethod == null || (new int[] {1})[(int) encryptionMethod] == 0) {
          throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
        }
        result.encryptionMethod = 1;
        byte[] publicKey = (byte[]) list.get(1);
        if (publicKey == null) {
          throw new IllegalStateException("Nonnull field \"publicKey\" is null.");
        }
        result.publicKey = publicKey;
        byte[] plainData = (byte[]) list.get(2);
        if (plainData == null) {
          throw new IllegalStateException("Nonnull field \"plainData\" is null.");
        }
        result.plainData = plainData;
        return result;
      }
      case (byte) 131: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        SignedPayload result = new SignedPayload();
        Object encryptionMethod = list.get(0);
        if (encryptionMethod == null || PigeonHelpers.supportedProtocolVersions()[(int) encryptionMethod] == 0) {
          throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
        }
        result.encryptionMethod = 1;
        byte[] key = (byte[]) list.get(1);
        if (key == null) {
          throw new IllegalStateException("Nonnull field \"key\" is null.");
        }
        result.key = key;
        byte[] plainData = (byte[]) list.get(2);
        if (plainData == null) {
          throw new IllegalStateException("Nonnull field \"plainData\" is null.");
        }
        result.plainData = plainData;
        // The signature is optional and may be null.
        result.signature = (byte[]) list.get(3);
        return result;
      }
      case (byte) 132: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        CounterState result = new CounterState();
        Object encryptionMethod = list.get(0);
        if (encryptionMethod == null || PigeonHelpers.supportedProtocolVersions()[(int) encryptionMethod] == 0) {
          throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
        }
        result.encryptionMethod = 1;
        return result;
      }
      case (byte) 133: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        SymmetricKeySpec result = new SymmetricKeySpec();
        Object encryptionMethod = list.get(0);
        if (encryptionMethod == null || PigeonHelpers.supportedProtocolVersions()[(int) encryptionMethod] == 0) {
          throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
        }
        result.encryptionMethod = 1;
        Object keySize = list.get(1);
        int keySizeValue = 0;
        if (keySize != null) {
          // Index 0 maps to key size 1 and index 1 to key size 2; a null index leaves 0, which the
          // next check rejects, and an index of 2 or more throws ArrayIndexOutOfBoundsException.
          keySizeValue = (new int[] {
            1,
            2
          })[(int) keySize];
        }
        if (keySizeValue == 0) {
          throw new IllegalStateException("Nonnull field \"keySize\" is null.");
        }
        result.keySize = keySizeValue;
        return result;
      }
      case (byte) 134: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        KeyAttestationOptions result = new KeyAttestationOptions();
        String alias = (String) list.get(0);
        if (alias == null) {
          throw new IllegalStateException("Nonnull field \"alias\" is null.");
        }
        result.alias = alias;
        Object timeoutSeconds = list.get(1);
        result.timeoutSeconds = (timeoutSeconds == null) ? null : timeoutSeconds instanceof Integer ? (Integer) timeoutSeconds : (Long) timeoutSeconds;
        // Every field after the alias is optional, so nulls pass through unchecked.
        result.challenge = (byte[]) list.get(2);
        Object validitySeconds = list.get(3);
        result.validitySeconds = (validitySeconds == null) ? null : validitySeconds instanceof Integer ? (Integer) validitySeconds : (Long) validitySeconds;
        result.strongBoxRequired = (Boolean) list.get(4);
        result.userAuthRequired = (Boolean) list.get(5);
        return result;
      }
      case (byte) 135: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        SignNonceArgs result = new SignNonceArgs();
        String alias = (String) list.get(0);
        if (alias == null) {
          throw new IllegalStateException("Nonnull field \"alias\" is null.");
        }
        result.alias = alias;
        byte[] nonce = (byte[]) list.get(1);
        if (nonce == null) {
          throw new IllegalStateException("Nonnull field \"nonce\" is null.");
        }
        result.nonce = nonce;
        return result;
      }
      case (byte) 136: {
        ArrayList<Object> list = (ArrayList<Object>) readValue(buffer);
        AliasMessage result = new AliasMessage();
        String alias = (String) list.get(0);
        if (alias == null) {
          throw new IllegalStateException("Nonnull field \"alias\" is null.");
        }
        result.alias = alias;
        return result;
      }
      default:
      // Tags outside 128 to 136 fall back to the standard types.
      return super.readValueOfType(type, buffer);
    }
  }
  @Override
  protected final void writeValue(ByteArrayOutputStream stream, Object value) {
    if (value instanceof KeyRequest) {
      stream.write(128);
      KeyRequest obj = (KeyRequest) value;
      // The field order written here defines the list indexes that readValueOfType reads.
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(obj.alias);
      toListResult.add(obj.ttlSeconds);
      // Writing the list goes back through this override, so each element is encoded by the
      // standard codec.
      writeValue(stream, toListResult);
    } else if (value instanceof EncodedBlobA) {
      stream.write(129);
      EncodedBlobA obj = (EncodedBlobA) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(3);
      // A nonzero encryptionMethod is sent as index 0, and a zero one as null, which the reader
      // rejects.
      toListResult.add((obj.encryptionMethod == 0) ? null : 0);
      toListResult.add(obj.key);
      toListResult.add(obj.cipherData);
      writeValue(stream, toListResult);
    } else if (value instanceof EncodedBlobB) {
      stream.write(130);
      EncodedBlobB obj = (EncodedBlobB) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(3);
      toListResult.add((obj.encryptionMethod == 0) ? null : 0);
      toListResult.add(obj.publicKey);
      toListResult.add(obj.plainData);
      writeValue(stream, toListResult);
    } else if (value instanceof SignedPayload) {
      stream.write(131);
      SignedPayload obj = (SignedPayload) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(4);
      toListResult.add((obj.encryptionMethod == 0) ? null : 0);
      toListResult.add(obj.key);
      toListResult.add(obj.plainData);
      toListResult.add(obj.signature);
      writeValue(stream, toListResult);
    } else if (value instanceof CounterState) {
      stream.write(132);
      CounterState obj = (CounterState) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add((obj.encryptionMethod == 0) ? null : 0);
      writeValue(stream, toListResult);
    } else if (value instanceof SymmetricKeySpec) {
      stream.write(133);
      SymmetricKeySpec obj = (SymmetricKeySpec) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add((obj.encryptionMethod == 0) ? null : 0);
      // The key size is sent as a zero-based index.
      Integer keySizeIndex = null;
      // For example, keySize 2 is sent as index 1, while keySize 0 is sent as null and the reader
      // rejects it.
      if (obj.keySize != 0) {
        keySizeIndex = obj.keySize - 1;
      }
      toListResult.add(keySizeIndex);
      writeValue(stream, toListResult);
    } else if (value instanceof KeyAttestationOptions) {
      stream.write(134);
      KeyAttestationOptions obj = (KeyAttestationOptions) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(6);
      toListResult.add(obj.alias);
      toListResult.add(obj.timeoutSeconds);
      toListResult.add(obj.challenge);
      toListResult.add(obj.validitySeconds);
      toListResult.add(obj.strongBoxRequired);
      toListResult.add(obj.userAuthRequired);
      writeValue(stream, toListResult);
    } else if (value instanceof SignNonceArgs) {
      stream.write(135);
      SignNonceArgs obj = (SignNonceArgs) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(2);
      toListResult.add(obj.alias);
      toListResult.add(obj.nonce);
      writeValue(stream, toListResult);
    } else if (value instanceof AliasMessage) {
      stream.write(136);
      AliasMessage obj = (AliasMessage) value;
      ArrayList<Object> toListResult = new ArrayList<Object>(1);
      toListResult.add(obj.alias);
      writeValue(stream, toListResult);
    } else {
      // Values of any other class use the standard encoding.
      super.writeValue(stream, value);
    }
  }
}
