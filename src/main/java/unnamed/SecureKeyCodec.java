/*
 * Extends the Flutter standard message codec with custom tags so that enums and argument objects
 * can cross the platform channel. Writing emits a one-byte tag, then either an enum index or a
 * list of the object's fields in a fixed order. Reading maps the tag back to a type and rebuilds
 * the object from that list by position. The element order in each write branch must match the
 * positions its read case uses, and any other tag or type falls through to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class SecureKeyCodec extends StandardMessageCodec {
  /**
   * Shared instance, usable everywhere because this class adds no fields of its own.
   */
  public static final SecureKeyCodec INSTANCE = new SecureKeyCodec();

  public SecureKeyCodec() {}

  @Override
  protected final Object readValueOfType(byte type, ByteBuffer buffer) {
    // Tags 129 through 144 are the custom types handled here, and every other tag goes to the
    // superclass.
    switch (type) {
      case (byte) 129:
        {
          Object value = readValue(buffer);
          // The index arrives as a standard value and is read through Number so any integer width
          // works. Index 0 gives AES_WITH_GCM, and any larger index throws
          // ArrayIndexOutOfBoundsException because the enum has one constant.
          return (value == null) ? null : EncryptionMethod.values()[((Number) value).intValue()];
        }
      case (byte) 130:
        {
          Object value = readValue(buffer);
          // Index 0 gives BITS256 and 1 gives BITS128, which matches the index field the writer
          // sends, since the constants are declared in index order.
          return (value == null) ? null : AesKeySize.values()[((Number) value).intValue()];
        }
      case (byte) 131:
        {
          Object value = readValue(buffer);
          // RsaKeySize has one constant, so only index 0 decodes.
          return (value == null) ? null : RsaKeySize.values()[((Number) value).intValue()];
        }
      case (byte) 132:
        {
          Object value = readValue(buffer);
          // Same index lookup for the asymmetric method enum; the writer always sends index 0 for
          // this type.
          return (value == null)
              ? null
              : AsymmetricEncryptionMethod.values()[((Number) value).intValue()];
        }
      case (byte) 133:
        {
          // The object arrives as a list in write order. A list that is too short throws
          // IndexOutOfBoundsException, and an element of another type throws ClassCastException at
          // its cast.
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          SecureKeyArgs result = new SecureKeyArgs(0);
          // Only alias is mandatory: a null alias stops decoding with IllegalStateException, while
          // the six later fields may be null and stay null on the result.
          Object alias = (String) value.get(0);
          if (alias == null) {
            throw new IllegalStateException("Nonnull field \"alias\" is null.");
          }
          result.alias = (String) alias;
          // Each optional element is cast to its field's boxed type, so the sender must encode the
          // values with those types.
          result.ttlSeconds = (Long) value.get(1);
          result.nonce = (byte[]) value.get(2);
          result.timeoutSeconds = (Long) value.get(3);
          result.requireAuthentication = (Boolean) value.get(4);
          result.isAttested = (Boolean) value.get(5);
          result.allowOnlyBiometricAuthentication = (Boolean) value.get(6);
          return result;
        }
      case (byte) 134:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Both alias and nonce are required, and a null in either position throws
          // IllegalStateException.
          SignNonceArgs result = new SignNonceArgs(0);
          Object alias = (String) value.get(0);
          if (alias == null) {
            throw new IllegalStateException("Nonnull field \"alias\" is null.");
          }
          result.alias = (String) alias;
          Object nonce = (byte[]) value.get(1);
          if (nonce == null) {
            throw new IllegalStateException("Nonnull field \"nonce\" is null.");
          }
          result.nonce = (byte[]) nonce;
          return result;
        }
      case (byte) 135:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Only position 0 is read, so any further elements in the list are ignored.
          VerifyAuthenticatedKeyAccessArgs result = new VerifyAuthenticatedKeyAccessArgs(0);
          Object alias = (String) value.get(0);
          if (alias == null) {
            throw new IllegalStateException("Nonnull field \"alias\" is null.");
          }
          result.alias = (String) alias;
          return result;
        }
      case (byte) 136:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Alias is required, while validitySeconds and the enrollment-invalidation flag may be
          // null.
          CheckKeyValidityArgs result = new CheckKeyValidityArgs(0);
          Object alias = (String) value.get(0);
          if (alias == null) {
            throw new IllegalStateException("Nonnull field \"alias\" is null.");
          }
          result.alias = (String) alias;
          result.validitySeconds = (Long) value.get(1);
          result.checkBiometricEnrollmentInvalidation = (Boolean) value.get(2);
          return result;
        }
      case (byte) 137:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // The nested readValue has already turned positions 0 and 1 into enums through tags 129
          // and 130, so these casts see enum objects and not raw indexes. Both values must be
          // present.
          GenerateSymmetricKeyArgs result = new GenerateSymmetricKeyArgs(0);
          Object encryptionMethod = (EncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (EncryptionMethod) encryptionMethod;
          Object keySize = (AesKeySize) value.get(1);
          if (keySize == null) {
            throw new IllegalStateException("Nonnull field \"keySize\" is null.");
          }
          result.keySize = (AesKeySize) keySize;
          return result;
        }
      case (byte) 138:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Only the method is carried, and it is required.
          GenerateInitializationVectorArgs result = new GenerateInitializationVectorArgs(0);
          Object encryptionMethod = (EncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (EncryptionMethod) encryptionMethod;
          return result;
        }
      case (byte) 139:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Method, key and plainData at positions 0 to 2 are required, and iv and authData at
          // positions 3 and 4 stay null when sent as null.
          EncryptWithSymmetricKeyArgs result = new EncryptWithSymmetricKeyArgs(0);
          Object encryptionMethod = (EncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (EncryptionMethod) encryptionMethod;
          Object key = (byte[]) value.get(1);
          if (key == null) {
            throw new IllegalStateException("Nonnull field \"key\" is null.");
          }
          result.key = (byte[]) key;
          Object plainData = (byte[]) value.get(2);
          if (plainData == null) {
            throw new IllegalStateException("Nonnull field \"plainData\" is null.");
          }
          result.plainData = (byte[]) plainData;
          result.iv = (byte[]) value.get(3);
          result.authData = (byte[]) value.get(4);
          return result;
        }
      case (byte) 140:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Same layout as encryption without the iv slot, so authData sits at position 3 and is
          // the only optional field.
          DecryptWithSymmetricKeyArgs result = new DecryptWithSymmetricKeyArgs(0);
          Object encryptionMethod = (EncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (EncryptionMethod) encryptionMethod;
          Object key = (byte[]) value.get(1);
          if (key == null) {
            throw new IllegalStateException("Nonnull field \"key\" is null.");
          }
          result.key = (byte[]) key;
          Object cipherData = (byte[]) value.get(2);
          if (cipherData == null) {
            throw new IllegalStateException("Nonnull field \"cipherData\" is null.");
          }
          result.cipherData = (byte[]) cipherData;
          result.authData = (byte[]) value.get(3);
          return result;
        }
      case (byte) 141:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Position 0 is decoded through tag 132; the public key bytes and the plain data are
          // both required.
          EncryptWithPublicKeyArgs result = new EncryptWithPublicKeyArgs(0);
          Object encryptionMethod = (AsymmetricEncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (AsymmetricEncryptionMethod) encryptionMethod;
          Object publicKey = (byte[]) value.get(1);
          if (publicKey == null) {
            throw new IllegalStateException("Nonnull field \"publicKey\" is null.");
          }
          result.publicKey = (byte[]) publicKey;
          Object plainData = (byte[]) value.get(2);
          if (plainData == null) {
            throw new IllegalStateException("Nonnull field \"plainData\" is null.");
          }
          result.plainData = (byte[]) plainData;
          return result;
        }
      case (byte) 142:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          DecryptWithPrivateKeyArgs result = new DecryptWithPrivateKeyArgs(0);
          Object encryptionMethod = (AsymmetricEncryptionMethod) value.get(0);
          if (encryptionMethod == null) {
            throw new IllegalStateException("Nonnull field \"encryptionMethod\" is null.");
          }
          result.encryptionMethod = (AsymmetricEncryptionMethod) encryptionMethod;
          // Position 1 holds a String alias rather than key bytes, unlike the symmetric cases.
          Object privateKeyAlias = (String) value.get(1);
          if (privateKeyAlias == null) {
            throw new IllegalStateException("Nonnull field \"privateKeyAlias\" is null.");
          }
          result.privateKeyAlias = (String) privateKeyAlias;
          Object cipherData = (byte[]) value.get(2);
          if (cipherData == null) {
            throw new IllegalStateException("Nonnull field \"cipherData\" is null.");
          }
          result.cipherData = (byte[]) cipherData;
          return result;
        }
      case (byte) 143:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // Here keySize comes first and alias second, the reverse of the lists where alias leads.
          GenerateKeyPairArgs result = new GenerateKeyPairArgs(0);
          Object keySize = (RsaKeySize) value.get(0);
          if (keySize == null) {
            throw new IllegalStateException("Nonnull field \"keySize\" is null.");
          }
          result.keySize = (RsaKeySize) keySize;
          Object alias = (String) value.get(1);
          if (alias == null) {
            throw new IllegalStateException("Nonnull field \"alias\" is null.");
          }
          result.alias = (String) alias;
          return result;
        }
      case (byte) 144:
        {
          ArrayList<Object> value = (ArrayList<Object>) readValue(buffer);
          // A null checkEnrollment throws rather than defaulting to false.
          IsBiometricStrongSupportedArgs result = new IsBiometricStrongSupportedArgs(0);
          Object checkEnrollment = (Boolean) value.get(0);
          if (checkEnrollment == null) {
            throw new IllegalStateException("Nonnull field \"checkEnrollment\" is null.");
          }
          result.checkEnrollment = (Boolean) checkEnrollment;
          return result;
        }
      default:
        // Standard tags such as strings, numbers, byte arrays, lists and maps are decoded by the
        // base codec.
        return super.readValueOfType(type, buffer);
    }
  }

  @Override
  protected final void writeValue(ByteArrayOutputStream stream, Object value) {
    // Each branch writes its tag byte, then passes the payload back to writeValue, which recurses
    // so that nested enums inside a list get their own tags.
    if (value instanceof EncryptionMethod) {
      stream.write(129);
      // Always written as index 0.
      writeValue(stream, value == null ? null : 0);
    } else if (value instanceof AesKeySize) {
      stream.write(130);
      // Sends the index field, so BITS256 goes out as 0 and BITS128 as 1, and the reader maps
      // these back through values().
      writeValue(stream, value == null ? null : ((AesKeySize) value).index);
    } else if (value instanceof RsaKeySize) {
      stream.write(131);
      // Always written as index 0.
      writeValue(stream, value == null ? null : 0);
    } else if (value instanceof AsymmetricEncryptionMethod) {
      stream.write(132);
      // Always written as index 0.
      writeValue(stream, value == null ? null : 0);
    } else if (value instanceof SecureKeyArgs) {
      stream.write(133);
      SecureKeyArgs args = (SecureKeyArgs) value;
      // Seven elements in the exact order case 133 reads them; a null field still takes its slot,
      // so later positions do not shift.
      ArrayList<Object> list = new ArrayList<>(7);
      list.add(args.alias);
      list.add(args.ttlSeconds);
      list.add(args.nonce);
      list.add(args.timeoutSeconds);
      list.add(args.requireAuthentication);
      list.add(args.isAttested);
      list.add(args.allowOnlyBiometricAuthentication);
      writeValue(stream, list);
    } else if (value instanceof SignNonceArgs) {
      stream.write(134);
      SignNonceArgs args = (SignNonceArgs) value;
      // Alias then nonce, matching positions 0 and 1 in case 134.
      ArrayList<Object> list = new ArrayList<>(2);
      list.add(args.alias);
      list.add(args.nonce);
      writeValue(stream, list);
    } else if (value instanceof VerifyAuthenticatedKeyAccessArgs) {
      stream.write(135);
      VerifyAuthenticatedKeyAccessArgs args = (VerifyAuthenticatedKeyAccessArgs) value;
      // A single-element list holding the alias, as case 135 expects.
      ArrayList<Object> list = new ArrayList<>(1);
      list.add(args.alias);
      writeValue(stream, list);
    } else if (value instanceof CheckKeyValidityArgs) {
      stream.write(136);
      CheckKeyValidityArgs args = (CheckKeyValidityArgs) value;
      // Null values for validitySeconds or the flag keep their slots, so positions 1 and 2 stay
      // aligned with case 136.
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(args.alias);
      list.add(args.validitySeconds);
      list.add(args.checkBiometricEnrollmentInvalidation);
      writeValue(stream, list);
    } else if (value instanceof GenerateSymmetricKeyArgs) {
      stream.write(137);
      GenerateSymmetricKeyArgs args = (GenerateSymmetricKeyArgs) value;
      ArrayList<Object> list = new ArrayList<>(2);
      // The enum fields go in as objects, so the recursive write emits tags 129 and 130 inside the
      // list, and the reader gets enums back before it casts.
      list.add(args.encryptionMethod);
      list.add(args.keySize);
      writeValue(stream, list);
    } else if (value instanceof GenerateInitializationVectorArgs) {
      stream.write(138);
      GenerateInitializationVectorArgs args = (GenerateInitializationVectorArgs) value;
      ArrayList<Object> list = new ArrayList<>(1);
      list.add(args.encryptionMethod);
      writeValue(stream, list);
    } else if (value instanceof EncryptWithSymmetricKeyArgs) {
      stream.write(139);
      EncryptWithSymmetricKeyArgs args = (EncryptWithSymmetricKeyArgs) value;
      // A null iv or authData is written as a standard null, so the reader sees null at positions
      // 3 and 4 and not a shorter list.
      ArrayList<Object> list = new ArrayList<>(5);
      list.add(args.encryptionMethod);
      list.add(args.key);
      list.add(args.plainData);
      list.add(args.iv);
      list.add(args.authData);
      writeValue(stream, list);
    } else if (value instanceof DecryptWithSymmetricKeyArgs) {
      stream.write(140);
      DecryptWithSymmetricKeyArgs args = (DecryptWithSymmetricKeyArgs) value;
      // Four elements with no iv slot, and authData at position 3 as case 140 reads it.
      ArrayList<Object> list = new ArrayList<>(4);
      list.add(args.encryptionMethod);
      list.add(args.key);
      list.add(args.cipherData);
      list.add(args.authData);
      writeValue(stream, list);
    } else if (value instanceof EncryptWithPublicKeyArgs) {
      stream.write(141);
      EncryptWithPublicKeyArgs args = (EncryptWithPublicKeyArgs) value;
      // Method, public key bytes, then plain data; the nested enum is written under tag 132.
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(args.encryptionMethod);
      list.add(args.publicKey);
      list.add(args.plainData);
      writeValue(stream, list);
    } else if (value instanceof DecryptWithPrivateKeyArgs) {
      stream.write(142);
      DecryptWithPrivateKeyArgs args = (DecryptWithPrivateKeyArgs) value;
      // Method, alias string, then cipher bytes, matching case 142.
      ArrayList<Object> list = new ArrayList<>(3);
      list.add(args.encryptionMethod);
      list.add(args.privateKeyAlias);
      list.add(args.cipherData);
      writeValue(stream, list);
    } else if (value instanceof GenerateKeyPairArgs) {
      stream.write(143);
      GenerateKeyPairArgs args = (GenerateKeyPairArgs) value;
      ArrayList<Object> list = new ArrayList<>(2);
      // KeySize first and alias second, mirroring case 143.
      list.add(args.keySize);
      list.add(args.alias);
      writeValue(stream, list);
    } else if (value instanceof IsBiometricStrongSupportedArgs) {
      stream.write(144);
      IsBiometricStrongSupportedArgs args = (IsBiometricStrongSupportedArgs) value;
      // A single-element list holding the enrollment flag, read back by case 144.
      ArrayList<Object> list = new ArrayList<>(1);
      list.add(args.checkEnrollment);
      writeValue(stream, list);
    } else {
      // Any value that is not one of the custom types is written by the base codec.
      super.writeValue(stream, value);
    }
  }
}
