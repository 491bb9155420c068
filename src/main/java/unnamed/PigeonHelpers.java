/*
 * Gathers stateless static helpers used by several features. The small int-to-int and int-to-text
 * converters remap enum numbers between numbering schemes. The JSON envelope builders pair with
 * decodeResponse, which reads the same {success, data} shape back. The crypto and hash helpers
 * take and return Base64 text. The Pigeon registration methods attach or clear Flutter channel
 * handlers. The contact-lookup, Room database, raw SQL row readers and week/time-range checks each
 * work only on their arguments. The only shared value is the AES_WITH_GCM constant, so any method
 * can be called on any thread and in any order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.libraries.social.populous.storage.RoomDatabaseManager;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class PigeonHelpers {

  /**
   * The only algorithm number that algorithmName turns into a name; every other number gives the
   * text "null".
   */
  private static final int AES_WITH_GCM = 1;

  public PigeonHelpers() {}

  /**
   * The thread states of a ChimeThread (read state, deletion status, count and system-tray
   * behaviour, storage mode) are enum numbers counted from 1, 0 meaning unset; the first commit
   * names none of their constants, so each is shown as its number ("null" when unset).
   */
  public static String enumKindToString(int value) {
    // Never returns a null reference: zero becomes the four-letter text "null", and any other
    // number, including a negative one, becomes its decimal text, so 3 gives "3" and -1 gives
    // "-1".
    return value == 0 ? "null" : Integer.toString(value);
  }

  /** The read state stored as its proto number (0 to 4), as the 1-based code of its constant; 0 for none. */
  public static int mapToCodeFive(int number) {
    return ObjectUtils.forNumber(number, 5);
  }

  /**
   * Gives exactly the output of enumKindToString, as do enumStateToString, enumCodeToString and
   * enumValueToString; changing the shared method changes all four.
   */
  public static String enumTypeToString(int value) {
    return enumKindToString(value);
  }

  public static String enumStateToString(int value) {
    return enumKindToString(value);
  }

  public static String enumCodeToString(int value) {
    return enumKindToString(value);
  }

  public static String enumValueToString(int value) {
    return enumKindToString(value);
  }

  /**
   * Fixed table with no error case: 6 gives 7, 7 gives 8, and every other input, including 0 and
   * negatives, gives 9.
   */
  public static int mapSixSevenCode(int code) {
    if (code != 6) {
      if (code != 7) {
        return 9;
      }
      return 8;
    }
    return 7;
  }

  /**
   * Only 1 maps to 2; every other input, 0 included, falls through to 3.
   */
  public static int mapBinaryCode(int code) {
    if (code != 1) {
      return 3;
    }
    return 2;
  }

  /**
   * Decimal text of whatever SharedHelpers.enumNumber returns for the value; toValueString,
   * toCodeString, toIdString, toTypeString and toKindString run the identical expression.
   */
  public static String toNumberString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  /**
   * Builds the message and casts it unchecked, so a builder that produces any other LiteMessage
   * type fails here with ClassCastException instead of at the caller.
   */
  public static RequestMessage buildRequestMessage(MessageBuilder builder) {
    LiteMessage message = builder.build();
    return (RequestMessage) message;
  }

  public static String toValueString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  /**
   * Table: 0 gives 1, 1 gives 2, 4 gives 5; 2, 3 and any other number give 0, which callers
   * receive as "no match".
   */
  public static int convertStatusCode(int code) {
    if (code != 0) {
      if (code != 1) {
        if (code != 4) {
          return 0;
        }
        return 5;
      }
      return 2;
    }
    return 1;
  }

  public static String toCodeString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  public static String toIdString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  public static String toTypeString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  /**
   * Table: 0 gives 3, 1 gives 1, 3 gives 2; 2 and every other number give 0.
   */
  public static int convertStateCode(int code) {
    if (code != 0) {
      if (code != 1) {
        if (code != 3) {
          return 0;
        }
        return 2;
      }
      return 1;
    }
    return 3;
  }

  public static String toKindString(int value) {
    return Integer.toString(SharedHelpers.enumNumber(value));
  }

  /**
   * Same build as buildRequestMessage but cast to ResponseMessage, with the same
   * ClassCastException if the built type differs.
   */
  public static ResponseMessage buildResponseMessage(MessageBuilder builder) {
    LiteMessage message = builder.build();
    return (ResponseMessage) message;
  }

  /**
   * Table: 0 gives 3, 2 gives 1, 3 gives 2; 1 is not listed and, like any unknown number, gives 0.
   */
  public static int convertModeCode(int code) {
    if (code != 0) {
      if (code != 2) {
        if (code != 3) {
          return 0;
        }
        return 2;
      }
      return 1;
    }
    return 3;
  }

  /** Builds a success response carrying the supported flags and protocol versions. */
  public static String capabilitiesResponse() {
    JsonObjectNode capabilities = new JsonObjectNode();
    Integer flags = 0;
    // The flags value is always 0 here; only the version list below comes from serialisation.
    capabilities.add("supportedFlags", new JsonPrimitiveValue(flags));
    JsonCodec codec = new JsonCodec();
    int[] versions = {1};
    Class versionsType = versions.getClass();
    JsonTreeBuilder treeBuilder = new JsonTreeBuilder();
    // Serialises the int array into an in-memory JSON tree, so supportedProtocolVersions is added
    // as a real JSON array [1] rather than as text.
    codec.writeTo(versions, versionsType, treeBuilder);
    // A non-empty stack means the writer opened an element it never closed, so the tree holds no
    // single finished value to insert.
    if (!treeBuilder.stack.isEmpty()) {
      List pending = treeBuilder.stack;
      throw new IllegalStateException("Expected one JSON element but was ".concat(pending.toString()));
    }
    capabilities.add("supportedProtocolVersions", treeBuilder.product);
    // The capabilities object is turned into text first and then passed as the data string, so the
    // final reply looks like
    // {"success":true,"data":"{\"supportedFlags\":0,\"supportedProtocolVersions\":[1]}"}, with the
    // inner JSON escaped inside a string.
    return successResponse(new JsonCodec().toJson(capabilities));
  }

  public static String successResponse(String data) {
    JsonObjectNode response = new JsonObjectNode();
    Boolean success = true;
    response.add("success", new JsonPrimitiveValue(success));
    // A null argument becomes a JSON null, not the text "null"; decodeResponse reads data back
    // with asString, which expects the string form this branch writes.
    response.add("data", data == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(data));
    return new JsonCodec().toJson(response);
  }

  public static String decodeResponse(byte[] encodedData) throws LiteXException {
    // Only the envelope's payload bytes are used; they must be UTF-8 JSON text holding an object
    // at the top level.
    byte[] payload = ResponseEnvelope.parse(encodedData).payload;
    Charset charset = StandardCharsets.UTF_8;
    String json = new String(payload, charset);
    JsonCodec codec = new JsonCodec();
    Class resultClass = JsonObjectNode.class;
    Object parsed = codec.fromJson(json, new TypeRef<>(JsonObjectNode.class));
    // Primitive result types are replaced by their wrapper classes before casting.
    if (int.class == resultClass) {
      resultClass = Integer.class;
    } else if (float.class == resultClass) {
      resultClass = Float.class;
    } else if (byte.class == resultClass) {
      resultClass = Byte.class;
    } else if (double.class == resultClass) {
      resultClass = Double.class;
    } else if (long.class == resultClass) {
      resultClass = Long.class;
    } else if (char.class == resultClass) {
      resultClass = Character.class;
    } else if (boolean.class == resultClass) {
      resultClass = Boolean.class;
    } else if (short.class == resultClass) {
      resultClass = Short.class;
    } else if (void.class == resultClass) {
      resultClass = Void.class;
    }
    JsonObjectNode response = (JsonObjectNode) resultClass.cast(parsed);
    // A reply whose success is false never yields data: the errorCode text from the nested
    // errorContext object goes into the LiteXException message.
    if (!response.get("success").asBoolean()) {
      String message = String.format("ART message contains an error: %s",
          ((JsonObjectNode) response.members.get("errorContext")).get("errorCode").asString());
      throw new LiteXException(message);
    }
    // Returns the data member as text, matching successResponse, which always stores data as a
    // string primitive.
    return response.get("data").asString();
  }

  /** Returns the hex encoding of a {@code byte[]}. */
  public static String bytesToHex(byte[] bytes) {
    // Null gives the empty string rather than throwing; an empty array also gives the empty string
    // through the loop.
    if (bytes == null) {
      return "";
    }
    StringBuilder hexBuilder = new StringBuilder(2 * bytes.length);
    try (Formatter formatter = new Formatter(hexBuilder)) {
      for (byte b : bytes) {
        // Two upper-case hex digits per byte; Formatter prints a negative byte as its unsigned
        // value, so {0x0A, (byte) 0xFF} gives "0AFF".
        formatter.format("%02X", b);
      }
    }
    return hexBuilder.toString();
  }

  /**
   * Encrypts {@code base64Data} with AES CBC using {@code base64EncryptionSymmetricKey} and an
   * all-zero initialization vector.
   */
  public static String aesCbcEncrypt(String base64Data, String base64EncryptionSymmetricKey)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {
    // Both inputs are decoded as standard Base64; malformed text makes Base64.decode throw
    // IllegalArgumentException before any cipher work.
    byte[] dataToEncrypt = Base64.decode(base64Data, Base64.NO_WRAP);
    byte[] key = Base64.decode(base64EncryptionSymmetricKey, Base64.NO_WRAP);
    // The decoded key must be 16, 24 or 32 bytes long, or cipher.init throws InvalidKeyException.
    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
    byte[] iv = new byte[16];
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte input encrypts to 32 bytes and a
    // 16-byte input to 32 bytes.
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
    // Encoding uses Base64.DEFAULT, not NO_WRAP, so the returned text ends with a newline and
    // breaks into lines on long output; callers that compare or embed it must allow for that.
    return Base64.encodeToString(cipher.doFinal(dataToEncrypt), Base64.DEFAULT);
  }

  /**
   * Encrypts {@code base64Data} with AES GCM using given {@code base64EncryptionSymmetricKey} and
   * {@code base64InitializationVector}.
   */
  public static String aesGcmEncrypt(
      String base64Data, String base64EncryptionSymmetricKey, String base64InitializationVector)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {
    byte[] dataToEncrypt = Base64.decode(base64Data, Base64.NO_WRAP);
    byte[] key = Base64.decode(base64EncryptionSymmetricKey, Base64.NO_WRAP);
    // The IV is taken as given after decoding; the same key and IV pair is reused as is if a
    // caller passes it twice.
    byte[] iv = Base64.decode(base64InitializationVector, Base64.NO_WRAP);
    SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
    // With GCM, doFinal returns the ciphertext followed by the authentication tag, so the result
    // is longer than the input by the tag length.
    byte[] result = cipher.doFinal(dataToEncrypt);
    // Same Base64.DEFAULT output form as the CBC helper, trailing newline included.
    return Base64.encodeToString(result, Base64.DEFAULT);
  }

  /**
   * Calculates a SHA-256 hash.
   */
  public static String sha256Base64(String data) throws NoSuchAlgorithmException {
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    // The string is hashed as UTF-8 bytes, so the same text always gives the same digest whatever
    // the platform's default charset is.
    digest.update(data.getBytes(StandardCharsets.UTF_8));
    byte[] shaBytes = digest.digest();
    // The 32-byte digest is returned as Base64.DEFAULT text, which is 44 characters plus a
    // trailing newline.
    return Base64.encodeToString(shaBytes, Base64.DEFAULT);
  }

  /**
   * Calculates a SHA-256 hash with salt.
   */
  public static String sha256WithSaltBase64(String data, String base64Salt)
      throws NoSuchAlgorithmException {
    // The salt arrives as Base64 and is decoded first; the digest covers the salt bytes followed
    // by the UTF-8 data bytes.
    byte[] saltBytes = Base64.decode(base64Salt, Base64.NO_WRAP);
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    // The salt must be fed before the data: digest(bytes) adds the data and then finishes, so
    // swapping the order changes the hash.
    digest.update(saltBytes);
    byte[] shaBytes = digest.digest(data.getBytes(StandardCharsets.UTF_8));
    return Base64.encodeToString(shaBytes, Base64.DEFAULT);
  }

  public static String algorithmName(int algorithm) {
    switch (algorithm) {
      case AES_WITH_GCM:
        return "AES_WITH_GCM";
      default:
        // Unknown numbers give the text "null", never a null reference.
        return "null";
    }
  }

  /**
   * Returns a new array on each call, so a caller that changes it does not affect later calls.
   */
  public static int[] supportedProtocolVersions() {
    return new int[] {1};
  }

  /**
   * Sets up the {@code SecureKeyPluginApi} channels on the {@code binaryMessenger}, or clears
   * their handlers when {@code api} is null.
   */
  public static void registerSecureKeyChannels(
      BinaryMessenger binaryMessenger,
      SecureMessagesPlugin api) {
    {
      // Each block makes one channel whose name must match the Dart side exactly; a renamed string
      // leaves that call with no handler. All blocks share SecureMessageCodec so argument types
      // encode the same way.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.generateECKeyPair",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        // api only decides whether a handler is set; the handler itself is built from the index
        // alone, and indexes 2 to 10 follow the channel order below.
        channel.setMessageHandler(new StaticMessageHandler(2));
      } else {
        // Passing null for api clears each channel's handler, which is how these calls are
        // unregistered.
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.signNonce",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(3));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.verifyAuthencatedKeyAccess",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(4));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.checkKeyValidity",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(5));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.generateSymmetricKey",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(6));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.generateInitializationVector",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(7));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.encryptWithSymmetricKey",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(8));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.decryptWithSymmetricKey",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(9));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.SecureKeyPluginApi.encryptWithPublicKey",
              SecureMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(10));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }

  public static ArrayList<Object> wrapError(Throwable exception) {
    ArrayList<Object> errorList = new ArrayList<Object>(3);
    // A PigeonException becomes [null, message, null], while any other Throwable fills all three
    // slots.
    if (exception instanceof PigeonException) {
      PigeonException pigeonException = (PigeonException) exception;
      errorList.add(null);
      errorList.add(pigeonException.getMessage());
      errorList.add(null);
    } else {
      // Other errors give [toString text, simple class name, SharedHelpers.describeError text], in
      // that order.
      errorList.add(exception.toString());
      errorList.add(exception.getClass().getSimpleName());
      errorList.add(SharedHelpers.describeError(exception));
    }
    return errorList;
  }

  /**
   * Sets up an instance of {@code MicroappPluginApi} to handle messages through the {@code
   * binaryMessenger}.
   */
  public static void registerMicroappChannels(
      BinaryMessenger binaryMessenger,
      MicroappPluginApi api) {
    {
      // Same pattern as registerSecureKeyChannels but with MicroappMessageCodec; a null api clears
      // every handler.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.create",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        // create and getAuthCookie get index-only handlers (1 and 0), while the other four
        // channels get handlers that hold api with indexes 6 to 9.
        channel.setMessageHandler(new StaticMessageHandler(1));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.warmUpWebView",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new ApiMessageHandler(api, 6));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.injectAuthCookie",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new ApiMessageHandler(api, 7));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.getAuthCookie",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new StaticMessageHandler(0));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.clearWebViewCache",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new ApiMessageHandler(api, 8));
      } else {
        channel.setMessageHandler(null);
      }
    }
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.MicroappPluginApi.initGoogleMapRenderer",
              MicroappMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new ApiMessageHandler(api, 9));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }

  public static void addCompletionListener(PendingResult future) {
    // Attaches a completion task tagged 7 that holds the future, run through
    // InlineExecutor.INSTANCE rather than a thread pool.
    future.addListener(new FutureCompletionTask(future, 7), InlineExecutor.INSTANCE);
  }

  /**
   * Always true; a fixed default with no stored state.
   */
  public static Boolean defaultEnabled() {
    return true;
  }

  /**
   * Fixed resource id returned on each call.
   */
  public static Integer colorResId() {
    return 2131101679;
  }

  /**
   * Fixed resource id returned on each call.
   */
  public static Integer drawableResId() {
    return 2131231028;
  }

  /**
   * Readies an intent rebuilt from an outside caller's intent for the main activity; see
   * {@link IntentPreparer#prepare}.
   */
  public static Intent setNewTaskFlags(Intent intent) {
    // Returns what IntentPreparer.prepare returns for the given intent.
    return IntentPreparer.prepare(intent);
  }

  public static void applyLaunchFlags(Intent intent) {
    // Sets extra flag bits on top of those already present.
    intent.addFlags(100663296);
    // Clearing runs on the combined flags after the add, so the 0x80000 bit is off when the method
    // returns whatever the intent held before.
    intent.setFlags(intent.getFlags() & ~0x80000);
  }

  /** Expires the task now if its deadline has passed, otherwise schedules it for the deadline. */
  public static void scheduleExpiry(ExpiringTask task) {
    ExpiryTiming timing = task.timing;
    // Deadline is start plus duration in epoch milliseconds; with start 1000, duration 500 and now
    // 1200 the delay is 300 ms.
    long delayMillis = timing.startMillis() + timing.durationMillis() - Clocks.now().toEpochMilli();
    // A zero or negative delay means the deadline has passed: with now 1600 the delay is -100, so
    // the task expires at once instead of being posted.
    if (delayMillis <= 0L) {
      task.expireNow();
      return;
    }
    // Runs expireNow on the task's own handler after the remaining delay, so it runs on that
    // handler's thread.
    task.handler().postDelayed(task::expireNow, delayMillis);
  }

  /**
   * Table: 0 gives 7, 11 gives 6, 2..6 give 1..5; 1 and any other number give 0, so for example 4
   * gives 3.
   */
  public static int convertSourceCode(int code) {
    if (code != 0) {
      if (code != 11) {
        if (code != 2) {
          if (code != 3) {
            if (code != 4) {
              if (code != 5) {
                if (code != 6) {
                  return 0;
                }
                return 5;
              }
              return 4;
            }
            return 3;
          }
          return 2;
        }
        return 1;
      }
      return 6;
    }
    return 7;
  }

  /**
   * Table: 0 gives 5, 2 gives 1, 3 gives 4, 4 gives 2, 5 gives 3; 1 and any other number give 0.
   */
  public static int convertOriginCode(int code) {
    if (code != 0) {
      if (code != 2) {
        if (code != 3) {
          if (code != 4) {
            if (code != 5) {
              return 0;
            }
            return 3;
          }
          return 2;
        }
        return 4;
      }
      return 1;
    }
    return 5;
  }

  /**
   * Table: 0 gives 1, 8 gives 9, 2..6 give 3..7; 1, 7 and any other number give 0, so 5 gives 6.
   */
  public static int convertCategoryCode(int code) {
    if (code != 0) {
      if (code != 8) {
        if (code != 2) {
          if (code != 3) {
            if (code != 4) {
              if (code != 5) {
                if (code != 6) {
                  return 0;
                }
                return 7;
              }
              return 6;
            }
            return 5;
          }
          return 4;
        }
        return 3;
      }
      return 9;
    }
    return 1;
  }

  /**
   * 0 gives 4, 1..3 pass through unchanged, and everything else gives 0.
   */
  public static int convertLevelCode(int code) {
    if (code == 0) {
      return 4;
    }
    if (code == 1 || code == 2 || code == 3) {
      return code;
    }
    return 0;
  }

  /**
   * 0 gives 6, 1..5 pass through unchanged, and everything else gives 0.
   */
  public static int convertTypeCode(int code) {
    if (code == 0) {
      return 6;
    }
    if (code >= 1 && code <= 5) {
      return code;
    }
    return 0;
  }

  /**
   * Shifts down by two, so 2 gives 0 and 5 gives 3; only 1 is rejected.
   */
  public static int protoNumber(int value) {
    if (value == 1) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value - 2;
  }

  /**
   * Rules 0 to 4 each pick an IndexedContextStrategy index; any other rule throws
   * IllegalArgumentException with the rule number appended to the message.
   */
  public static ContextStrategy sessionContextStrategy(int rule) {
    if (rule != 0) {
      IndexedContextStrategy strategy;
      if (rule != 1) {
        if (rule == 2) {
          return new IndexedContextStrategy(3);
        }
        if (rule != 3) {
          if (rule != 4) {
            throw new IllegalArgumentException(
                SharedHelpers.appendNumber(rule, "Not a valid SessionContextRule: "));
          }
          return new IndexedContextStrategy(4);
        }
        // For rule 3 the primary flag wins over the fallback flag: primary gives index 0, else
        // fallback gives 2, else 1. The flags are read on every call, so results can change
        // between calls.
        strategy =
            SessionFlags.isPrimaryEnabled()
                ? new IndexedContextStrategy(0)
                : SessionFlags.isFallbackEnabled()
                    ? new IndexedContextStrategy(2)
                    : new IndexedContextStrategy(1);
      } else {
        // Rule 1 ignores the primary flag and checks only the fallback flag.
        strategy =
            SessionFlags.isFallbackEnabled()
                ? new IndexedContextStrategy(2)
                : new IndexedContextStrategy(1);
      }
      return strategy;
    }
    // Rule 0 always gives index 1.
    return new IndexedContextStrategy(1);
  }

  /** Indexes every contact method value by its lookup key. */
  public static MultiIndex indexContactMethods(List fields) {
    int size = fields.size();
    MultiIndex index = new ListMultiIndex(size, 2);
    // Fields that are not ContactMethodField are skipped; the cast to List<ResultField> is
    // unchecked, so another element type fails here.
    for (ResultField field : (List<ResultField>) fields) {
      if (field instanceof ContactMethodField) {
        ContactMethodField contactMethod = (ContactMethodField) field;
        // The ordinal picks the key source: 0 uses the email value, 1 the phone, 2..5 the in-app
        // target value, and any other ordinal adds no key.
        int ordinal = contactMethod.type().ordinal();
        FrozenSet keys;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
              keys = EmptyFrozenSet.INSTANCE;
            } else {
              String value = contactMethod.inAppTarget().value.toString();
              keys = new SingleFrozenSet(value);
            }
          } else {
            // A phone can add two keys, its value and its canonical value when that is present, so
            // a match on either form succeeds later.
            PhoneNumber phone = contactMethod.phone();
            FrozenSetBuilder builder = new FrozenSetBuilder();
            builder.add(phone.value.toString());
            CharSequence canonicalValue = phone.canonicalValue;
            if (canonicalValue != null) {
              builder.add(canonicalValue.toString());
            }
            keys = builder.build();
          }
        } else {
          String value = contactMethod.email().value.toString();
          keys = new SingleFrozenSet(value);
        }
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
          // Each key maps to the method's type; one key can collect several types if it appears in
          // more than one method.
          index.put((String) iterator.next(), contactMethod.type());
        }
      }
    }
    return index;
  }

  public static boolean matchesIndexedContact(PersonField field, MultiIndex index) {
    int fieldCase = field.fieldCase;
    if (fieldCase == 2) {
      // Case 2 is an email, looked up under the EMAIL type only.
      return index.containsEntry(((EmailProto) field.field).value, ContactMethodType.EMAIL);
    }
    boolean matched = false;
    if (fieldCase == 3) {
      PhoneProto phone = (PhoneProto) field.field;
      // Case 3 checks the canonical phone value first and the raw value second; either one counts
      // as a match.
      return index.containsEntry(phone.canonicalValue, ContactMethodType.PHONE)
          || index.containsEntry(phone.value, ContactMethodType.PHONE);
    }
    if (fieldCase == 4) {
      InAppTargetProto target = (InAppTargetProto) field.field;
      int targetCase = target.targetCase;
      if (targetCase == 2) {
        // In-app email targets match an IN_APP_EMAIL or IN_APP_NOTIFICATION_TARGET entry; the
        // phone case below uses IN_APP_PHONE in place of IN_APP_EMAIL.
        matched = containsAnyType(index, (String) target.target,
            FrozenSet.of(ContactMethodType.IN_APP_EMAIL, ContactMethodType.IN_APP_NOTIFICATION_TARGET));
      } else if (targetCase == 3) {
        matched = containsAnyType(index, (String) target.target,
            FrozenSet.of(ContactMethodType.IN_APP_PHONE, ContactMethodType.IN_APP_NOTIFICATION_TARGET));
      } else if ((target.bitField0 & 1) != 0) {
        return containsAnyType(index, target.gaiaId,
            FrozenSet.of(ContactMethodType.IN_APP_GAIA, ContactMethodType.IN_APP_NOTIFICATION_TARGET));
      }
      return matched;
    }
    // Any other field case never matches.
    return false;
  }

  public static boolean hasMarkedField(PersonData data, LookupRequest request) {
    // Only the fields stored under the request's target key are checked, and the scan stops at the
    // first field whose metadata is present and marked.
    List fields = data.fieldsFor(request.target.key);
    int size = fields.size();
    for (int i = 0; i < size; i++) {
      OptionalResult metadata = data.metadataFor((PersonField) fields.get(i));
      if (metadata.isPresent() && ((FieldMetadata) metadata.get()).isMarked()) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasAppReachableField(PersonData data, LookupRequest request) {
    List fields = data.fieldsFor(request.target.key);
    int size = fields.size();
    for (int i = 0; i < size; i++) {
      PersonField field = (PersonField) fields.get(i);
      // Only fields with the 0x100 presence bit take part; others are skipped even if their
      // reachability object is set.
      if ((field.bitField0 & 0x100) != 0) {
        ReachabilityProto reachability = field.reachability;
        if (reachability == null) {
          reachability = ReachabilityProto.DEFAULT_INSTANCE;
        }
        // A missing reachability message or an unknown status number falls back to a default or
        // UNKNOWN, neither of which counts as app-reachable.
        ReachabilityStatus status = ReachabilityStatus.forNumber(reachability.status);
        if (status == null) {
          status = ReachabilityStatus.UNKNOWN;
        }
        if (status == ReachabilityStatus.APP_REACHABLE) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean containsAnyType(MultiIndex index, String key, Set types) {
    // The index must be both a MapBackedMultiIndex and a ListBackedMultiIndex, or one of these
    // casts throws ClassCastException; a missing key returns false without reading values.
    if (((MapBackedMultiIndex) index).backingMap.containsKey(key)) {
      List values = ((ListBackedMultiIndex) index).get(key);
      // True when any value stored under the key is in types, e.g. an IN_APP_PHONE entry against
      // the set {IN_APP_PHONE, IN_APP_NOTIFICATION_TARGET}.
      if (IterableSearch.tryFind(values, types::contains).isPresent()) {
        return true;
      }
    }
    return false;
  }

  public static boolean isGroupMarked(PersonData data) {
    // Non-group queries return false at once.
    if (data.isGroupQuery()) {
      QueryProto query = (QueryProto) data.query.get();
      GroupProto group;
      // Kind case 2 holds the group; any other case falls back to the default group message.
      if (query.kindCase == 2) {
        group = (GroupProto) query.kind;
      } else {
        group = GroupProto.DEFAULT_INSTANCE;
      }
      if (data.metadataForGroup(group).isPresent()) {
        // Metadata is looked up a second time to read the mark; the result is true only when
        // metadata exists and is marked.
        return ((FieldMetadata) data.metadataForGroup(group).get()).isMarked();
      }
    }
    return false;
  }

  public static void setPrimaryDone(LookupLogger logger) {
    // Sets the primary flag on the logger's state object; the secondary setter below touches only
    // its own flag.
    logger.state().primaryDone = true;
  }

  public static void setSecondaryDone(LookupLogger logger) {
    logger.state().secondaryDone = true;
  }

  /** Returns the score of the queried field, falling back to the score stored in its metadata. */
  public static double fieldScore(PersonData data) {
    // The query must be a field query; checkState rejects any other kind before the query is read.
    SharedHelpers.checkState(data.isFieldQuery());
    QueryProto query = (QueryProto) data.query.get();
    // Only the first field of the list is scored; kind case 1 holds the list, and any other case
    // uses the default list.
    PersonField field = (PersonField)
        (query.kindCase == 1 ? (FieldListProto) query.kind : FieldListProto.DEFAULT_INSTANCE).fields.get(0);
    OptionalResult scoreData = data.scoreDataFor(field);
    if (scoreData.isPresent()) {
      OptionalResult score = ((FieldScoreData) scoreData.get()).score();
      if (score.isPresent()) {
        return (Double) score.get();
      }
    }
    // Fallback when there is no score data or no score in it: missing metadata or score info
    // become default messages, so the value read is their default.
    FieldMetadataProto metadata = field.metadata;
    ScoreProto scoreInfo = (metadata == null ? FieldMetadataProto.DEFAULT_INSTANCE : metadata).scoreInfo;
    return (scoreInfo == null ? ScoreProto.DEFAULT_INSTANCE : scoreInfo).value;
  }

  /** Joins the escaped tokens into a space-separated prefix query. */
  public static String toPrefixQuery(FrozenList tokens) {
    // Each token is escaped, then given a trailing asterisk, and tokens are joined by single
    // spaces, so ["ann", "lee"] gives "ann* lee*" when escaping changes nothing.
    StringBuilder builder = new StringBuilder();
    int size = tokens.size();
    for (int i = 0; i < size; i++) {
      String token = (String) tokens.get(i);
      // The space goes before every token except the first; an empty list gives the empty string.
      if (builder.length() > 0) {
        builder.append(" ");
      }
      builder.append(QueryTokens.escape(token));
      builder.append("*");
    }
    return builder.toString();
  }

  public static RoomDatabaseManager createDatabase(
      Context context, String name, DatabaseLogger logger, Executor executor) {
    // One helper, built with the default locale's tokenizer, is shared by all six migrations.
    MigrationHelper helper =
        new MigrationHelper(logger, new NameNormalizer(new LocaleTokenizer(Locale.getDefault())), null);
    DatabaseBuilder builder;
    // A null name gives an in-memory database; any other name gives a named database.
    if (name == null) {
      builder = DatabaseSupport.inMemoryBuilder(context, RoomDatabaseManager.class);
    } else {
      builder = DatabaseSupport.builder(context, RoomDatabaseManager.class, name);
    }
    // The same executor serves both queries and transactions; a null executor leaves the builder's
    // own choice unchanged.
    if (executor != null) {
      builder.setQueryExecutor(executor);
      if (builder.queryCoroutineContext != null) {
        throw new IllegalArgumentException("This builder has already been configured with a CoroutineContext. A RoomDatabasecan only be configured with either an Executor or a CoroutineContext.");
      }
      builder.transactionExecutor = executor;
    }
    // Migrations 1 to 6 are registered together, each holding the shared helper.
    SchemaMigration[] migrations = new SchemaMigration[6];
    migrations[0] = new DatabaseMigration1(helper);
    migrations[1] = new DatabaseMigration2(helper);
    migrations[2] = new DatabaseMigration3(helper);
    migrations[3] = new DatabaseMigration4(helper);
    migrations[4] = new DatabaseMigration5(helper);
    migrations[5] = new DatabaseMigration6(helper);
    builder.addMigrations(migrations);
    // Exactly the first four versions from SharedHelpers.destructiveMigrationVersions are read, so
    // that array must hold at least four entries or the loop throws.
    int[] versions = SharedHelpers.destructiveMigrationVersions();
    for (int i = 0; i < 4; i++) {
      int version = versions[i];
      builder.migrationsNotRequiredFrom.add(version);
    }
    // With destructive migration allowed and all tables dropped, a version gap with no migration
    // path rebuilds the schema instead of failing.
    builder.allowDestructiveMigration = true;
    builder.dropAllTables = true;
    // The callback gets the same logger passed in by the caller.
    builder.addCallback(new DatabaseOpenCallback(logger));
    return (RoomDatabaseManager) builder.build();
  }

  public static FrozenList queryWithKeyAndTwoSets(String sql, String key, Set firstValues,
      int firstCount, Set secondValues, int secondCount, int limit, DbConnection connection) {
    // The statement is closed in the finally block, so it is released on every path, including a
    // failed bind or step.
    DbStatement statement = connection.prepare(sql);
    try {
      // Placeholders are 1-based: the key goes first, then the first set from slot 2.
      statement.bindText(1, key);
      if (firstValues == null) {
        statement.bindNull(2);
      } else {
        Iterator iterator = firstValues.iterator();
        int index = 2;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      // The second set starts right after firstCount slots, not after the values actually bound;
      // with firstCount 3 and secondCount 2 the key is slot 1, the first set 2..4, the second set
      // 5..6 and the limit 7.
      int secondStart = firstCount + 2;
      if (secondValues == null) {
        statement.bindNull(secondStart);
      } else {
        Iterator iterator = secondValues.iterator();
        int index = secondStart;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      // The limit takes the last slot, just after both sets.
      statement.bindLong(secondStart + secondCount, limit);
      FrozenListBuilder rows = new FrozenListBuilder();
      while (statement.step()) {
        boolean contactIdNull = statement.isNull(0);
        String kindValue = null;
        TokenEntity token = null;
        ContactEntity contact;
        // Columns 0..4 hold the contact; it is null only when all five are null, so one non-null
        // column makes a ContactEntity.
        if (contactIdNull && statement.isNull(1) && statement.isNull(2) && statement.isNull(3) && statement.isNull(4)) {
          contact = null;
        } else {
          long contactId = statement.getLong(0);
          double affinity = statement.getDouble(1);
          FieldType fieldType = FieldType.fromValue(statement.isNull(2) ? null : statement.getText(2));
          Integer count = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
          ByteBlob data = ByteBlob.fromBytes(statement.isNull(4) ? null : statement.getBlob(4));
          contact = new ContactEntity(contactId, affinity, fieldType, count, data);
        }
        // Columns 5..8 hold the token; it is built when any of the four is non-null, and a null
        // kind text is still passed to parseKind.
        if (!statement.isNull(5) || !statement.isNull(6) || !statement.isNull(7) || !statement.isNull(8)) {
          long tokenId = statement.getLong(5);
          String value = statement.isNull(6) ? null : statement.getText(6);
          double score = statement.getDouble(7);
          if (!statement.isNull(8)) {
            kindValue = statement.getText(8);
          }
          TokenKind kind = TokenEntity.parseKind(kindValue);
          token = new TokenEntity(tokenId, value, score, kind);
        }
        // Each row gives a pair even when both sides are null, so the result has one entry per
        // row.
        rows.add(new TokenWithContact(token, contact));
      }
      return rows.build();
    } finally {
      statement.close();
    }
  }

  public static FrozenList queryWithKeyAndSet(String sql, String key, Set values, int valueCount,
      int limit, DbConnection connection) {
    // Same row reading as queryWithKeyAndTwoSets, but with only one value set after the key.
    DbStatement statement = connection.prepare(sql);
    try {
      statement.bindText(1, key);
      if (values == null) {
        statement.bindNull(2);
      } else {
        Iterator iterator = values.iterator();
        int index = 2;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      // The limit slot comes right after valueCount values following the key: with 3 values it is
      // slot 5.
      statement.bindLong(valueCount + 2, limit);
      FrozenListBuilder rows = new FrozenListBuilder();
      while (statement.step()) {
        boolean contactIdNull = statement.isNull(0);
        String kindValue = null;
        TokenEntity token = null;
        ContactEntity contact;
        if (contactIdNull && statement.isNull(1) && statement.isNull(2) && statement.isNull(3) && statement.isNull(4)) {
          contact = null;
        } else {
          long contactId = statement.getLong(0);
          double affinity = statement.getDouble(1);
          FieldType fieldType = FieldType.fromValue(statement.isNull(2) ? null : statement.getText(2));
          Integer count = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
          ByteBlob data = ByteBlob.fromBytes(statement.isNull(4) ? null : statement.getBlob(4));
          contact = new ContactEntity(contactId, affinity, fieldType, count, data);
        }
        if (!statement.isNull(5) || !statement.isNull(6) || !statement.isNull(7) || !statement.isNull(8)) {
          long tokenId = statement.getLong(5);
          String value = statement.isNull(6) ? null : statement.getText(6);
          double score = statement.getDouble(7);
          if (!statement.isNull(8)) {
            kindValue = statement.getText(8);
          }
          TokenKind kind = TokenEntity.parseKind(kindValue);
          token = new TokenEntity(tokenId, value, score, kind);
        }
        rows.add(new TokenWithContact(token, contact));
      }
      return rows.build();
    } finally {
      statement.close();
    }
  }

  public static FrozenList queryWithTwoSets(String sql, Set firstValues, int firstCount,
      Set secondValues, int secondCount, int limit, DbConnection connection) {
    // Same as queryWithKeyAndTwoSets without a key, so the first set starts at slot 1.
    DbStatement statement = connection.prepare(sql);
    try {
      if (firstValues == null) {
        statement.bindNull(1);
      } else {
        Iterator iterator = firstValues.iterator();
        int index = 1;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      // With firstCount 2 and secondCount 3 the first set is slots 1..2, the second 3..5 and the
      // limit 6.
      int secondStart = firstCount + 1;
      if (secondValues == null) {
        statement.bindNull(secondStart);
      } else {
        Iterator iterator = secondValues.iterator();
        int index = secondStart;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      statement.bindLong(secondStart + secondCount, limit);
      FrozenListBuilder rows = new FrozenListBuilder();
      while (statement.step()) {
        boolean contactIdNull = statement.isNull(0);
        String kindValue = null;
        TokenEntity token = null;
        ContactEntity contact;
        if (contactIdNull && statement.isNull(1) && statement.isNull(2) && statement.isNull(3) && statement.isNull(4)) {
          contact = null;
        } else {
          long contactId = statement.getLong(0);
          double affinity = statement.getDouble(1);
          FieldType fieldType = FieldType.fromValue(statement.isNull(2) ? null : statement.getText(2));
          Integer count = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
          ByteBlob data = ByteBlob.fromBytes(statement.isNull(4) ? null : statement.getBlob(4));
          contact = new ContactEntity(contactId, affinity, fieldType, count, data);
        }
        if (!statement.isNull(5) || !statement.isNull(6) || !statement.isNull(7) || !statement.isNull(8)) {
          long tokenId = statement.getLong(5);
          String value = statement.isNull(6) ? null : statement.getText(6);
          double score = statement.getDouble(7);
          if (!statement.isNull(8)) {
            kindValue = statement.getText(8);
          }
          TokenKind kind = TokenEntity.parseKind(kindValue);
          token = new TokenEntity(tokenId, value, score, kind);
        }
        rows.add(new TokenWithContact(token, contact));
      }
      return rows.build();
    } finally {
      statement.close();
    }
  }

  public static FrozenList queryWithSet(String sql, Set values, int valueCount, int limit,
      DbConnection connection) {
    DbStatement statement = connection.prepare(sql);
    try {
      // Single-set form: values take slots 1..valueCount and the limit follows.
      if (values == null) {
        statement.bindNull(1);
      } else {
        Iterator iterator = values.iterator();
        int index = 1;
        while (iterator.hasNext()) {
          String value = (String) iterator.next();
          if (value == null) {
            statement.bindNull(index);
          } else {
            statement.bindText(index, value);
          }
          index++;
        }
      }
      // With valueCount 4 the limit is bound at slot 5.
      statement.bindLong(valueCount + 1, limit);
      FrozenListBuilder rows = new FrozenListBuilder();
      while (statement.step()) {
        boolean contactIdNull = statement.isNull(0);
        String kindValue = null;
        TokenEntity token = null;
        ContactEntity contact;
        if (contactIdNull && statement.isNull(1) && statement.isNull(2) && statement.isNull(3) && statement.isNull(4)) {
          contact = null;
        } else {
          long contactId = statement.getLong(0);
          double affinity = statement.getDouble(1);
          FieldType fieldType = FieldType.fromValue(statement.isNull(2) ? null : statement.getText(2));
          Integer count = statement.isNull(3) ? null : Integer.valueOf((int) statement.getLong(3));
          ByteBlob data = ByteBlob.fromBytes(statement.isNull(4) ? null : statement.getBlob(4));
          contact = new ContactEntity(contactId, affinity, fieldType, count, data);
        }
        if (!statement.isNull(5) || !statement.isNull(6) || !statement.isNull(7) || !statement.isNull(8)) {
          long tokenId = statement.getLong(5);
          String value = statement.isNull(6) ? null : statement.getText(6);
          double score = statement.getDouble(7);
          if (!statement.isNull(8)) {
            kindValue = statement.getText(8);
          }
          TokenKind kind = TokenEntity.parseKind(kindValue);
          token = new TokenEntity(tokenId, value, score, kind);
        }
        rows.add(new TokenWithContact(token, contact));
      }
      return rows.build();
    } finally {
      statement.close();
    }
  }

  public static Integer executeWithArgs(String sql, List args, DbConnection connection) {
    DbStatement statement = connection.prepare(sql);
    try {
      // Every argument is bound as text or null, in list order starting at slot 1.
      Iterator iterator = args.iterator();
      int index = 1;
      while (iterator.hasNext()) {
        String value = (String) iterator.next();
        if (value == null) {
          statement.bindNull(index);
        } else {
          statement.bindText(index, value);
        }
        index++;
      }
      // Steps once, which is enough for a write statement; any rows a query would return are not
      // read.
      statement.step();
      // Returns the connection's changed-row count after the single step.
      return DatabaseSupport.changedRowCount(connection);
    } finally {
      statement.close();
    }
  }

  /**
   * Same table as convertLevelCode: 0 gives 4, 1..3 are unchanged, and anything else gives 0.
   */
  public static int convertPriorityCode(int code) {
    if (code == 0) {
      return 4;
    }
    if (code == 1 || code == 2 || code == 3) {
      return code;
    }
    return 0;
  }

  /** Returns whether {@code calendar} falls on the range's day and within its time of day. */
  public static boolean isWithinWeekTimeRange(WeekTimeRange range, Calendar calendar) {
    // A set, specified day is checked against WeekDays.VALID first; a failure is rethrown with a
    // day_of_week message and the cause attached.
    if ((range.bitField0 & 1) != 0) {
      WeekDay day = WeekDay.forNumber(range.dayOfWeek);
      if (!(day == null ? WeekDay.DAY_OF_WEEK_UNSPECIFIED : day).equals(WeekDay.DAY_OF_WEEK_UNSPECIFIED)) {
        try {
          WeekDay checkedDay = WeekDay.forNumber(range.dayOfWeek);
          if (checkedDay == null) {
            checkedDay = WeekDay.DAY_OF_WEEK_UNSPECIFIED;
          }
          Checks.checkArgument(WeekDays.VALID.contains(checkedDay), "Invalid DayOfWeek: %s", checkedDay);
        } catch (IllegalArgumentException e) {
          throw new IllegalArgumentException("WeekTimeRange day_of_week is invalid.", e);
        }
      }
    }
    // A set time of day is validated before matching, and failures are rethrown with a time_of_day
    // message.
    if ((range.bitField0 & 2) != 0) {
      try {
        TimeOfDayRange timeOfDay = range.timeOfDay;
        validateTimeOfDayRange(timeOfDay == null ? TimeOfDayRange.DEFAULT_INSTANCE : timeOfDay);
      } catch (IllegalArgumentException e) {
        throw new IllegalArgumentException("WeekTimeRange time_of_day is invalid.", e);
      }
    }
    WeekDay day = WeekDay.forNumber(range.dayOfWeek);
    // Calendar field 7 is the day of the week, with Sunday as 1.
    switch ((day == null ? WeekDay.DAY_OF_WEEK_UNSPECIFIED : day).ordinal()) {
      // An unspecified day matches every day, so only the time of day decides.
      case 0:
        break;
      case 1:
        // Ordinals 1..6 must equal Calendar days 2..7, Monday to Saturday, and ordinal 7 must
        // equal 1, Sunday; a mismatch returns false before any time check.
        if (calendar.get(7) == 2) {
          break;
        }
        return false;
      case 2:
        if (calendar.get(7) == 3) {
          break;
        }
        return false;
      case 3:
        if (calendar.get(7) == 4) {
          break;
        }
        return false;
      case 4:
        if (calendar.get(7) == 5) {
          break;
        }
        return false;
      case 5:
        if (calendar.get(7) == 6) {
          break;
        }
        return false;
      case 6:
        if (calendar.get(7) == 7) {
          break;
        }
        return false;
      case 7:
        if (calendar.get(7) == 1) {
          break;
        }
        return false;
      // Ordinals past 7 have no branch and throw AssertionError.
      default:
        throw new AssertionError("Invalid enum value.");
    }
    TimeOfDayRange timeRange = range.timeOfDay;
    if (timeRange == null) {
      timeRange = TimeOfDayRange.DEFAULT_INSTANCE;
    }
    // Runs on every call, so an unset time of day is still checked as the default range.
    validateTimeOfDayRange(timeRange);
    MessageBuilder builder = DayTime.DEFAULT_INSTANCE.createBuilder();
    // Calendar fields 11, 12, 13 and 14 are hour of day, minute, second and millisecond in the
    // calendar's own time zone.
    int hours = calendar.get(11);
    // Each setter first checks mutability, so a builder that still shares the default instance
    // copies it before the first write.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((DayTime) builder.instance).hours = hours;
    int minutes = calendar.get(12);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((DayTime) builder.instance).minutes = minutes;
    int seconds = calendar.get(13);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((DayTime) builder.instance).seconds = seconds;
    // Milliseconds become nanoseconds: 250 ms gives 250,000,000.
    int nanos = (int) TimeUnit.MILLISECONDS.toNanos(calendar.get(14));
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((DayTime) builder.instance).nanos = nanos;
    DayTime now = (DayTime) builder.build();
    DayTime start = timeRange.start;
    // Start is inclusive: at 09:00:00 with a 09:00 start the time matches.
    if (DayTimes.compare(now, start == null ? DayTime.DEFAULT_INSTANCE : start) >= 0) {
      if ((timeRange.bitField0 & 2) != 0) {
        DayTime end = timeRange.end;
        // An end that is unset or equal to the default time means no upper bound; otherwise the
        // end is exclusive, so with a 17:00 end, 17:00:00 returns false.
        if (!(end == null ? DayTime.DEFAULT_INSTANCE : end).equals(DayTime.DEFAULT_INSTANCE)) {
          if (DayTimes.compare(now, end == null ? DayTime.DEFAULT_INSTANCE : end) >= 0) {
            return false;
          }
        }
      }
      return true;
    }
    return false;
  }

  public static void validateTimeOfDayRange(TimeOfDayRange range) {
    // Start and end are each checked only when their presence bits are set, and failures are
    // rewrapped with a message naming the part.
    if ((range.bitField0 & 1) != 0) {
      try {
        DayTime start = range.start;
        DayTimes.validate(start == null ? DayTime.DEFAULT_INSTANCE : start);
      } catch (IllegalArgumentException e) {
        throw new IllegalArgumentException("TimeOfDayRange start is invalid.", e);
      }
    }
    if ((range.bitField0 & 2) != 0) {
      try {
        DayTime end = range.end;
        DayTimes.validate(end == null ? DayTime.DEFAULT_INSTANCE : end);
      } catch (IllegalArgumentException e) {
        throw new IllegalArgumentException("TimeOfDayRange end is invalid.", e);
      }
    }
    // The order check runs only for a set, non-default end; start 18:00 with end 08:00 throws,
    // while equal times pass.
    if ((range.bitField0 & 2) != 0) {
      DayTime end = range.end;
      if (!(end == null ? DayTime.DEFAULT_INSTANCE : end).equals(DayTime.DEFAULT_INSTANCE)) {
        DayTime start = range.start;
        DayTime startTime = start == null ? DayTime.DEFAULT_INSTANCE : start;
        DayTime endTime = end == null ? DayTime.DEFAULT_INSTANCE : end;
        boolean ordered = DayTimes.compare(startTime, endTime) <= 0;
        Checks.checkArgument(ordered, "TimeOfDayRange end (%s) must be greater than or equal to start (%s).", endTime,
            startTime);
      }
    }
  }

  public static int boundTypeProtoToJava(int boundType) {
    // Shifts to zero-based: 1 (index 0) throws AssertionError, 2 gives 2, and every other value,
    // such as 3, gives 1.
    int index = boundType - 1;
    if (index == 0) {
      throw new AssertionError("boundTypeProtoToJava should not have been called for UNBOUND.");
    }
    if (index != 1) {
      return 1;
    }
    return 2;
  }

  /**
   * 0 gives 7, 1..5 are unchanged, 13 gives 6, and anything else gives 0.
   */
  public static int convertChannelCode(int code) {
    if (code == 0) {
      return 7;
    }
    if (code >= 1 && code <= 5) {
      return code;
    }
    if (code == 13) {
      return 6;
    }
    return 0;
  }

  /**
   * Keeps no state; the array is ignored, as it is in the char[] form below.
   */
  public PigeonHelpers(byte[] unused) {}

  public PigeonHelpers(char[] unused) {}

  /**
   * The nonzero code of a promotion UI payload case: the set cases 2..11 give 1..10 and the unset
   * case 0 gives 11; any other case gives 0.
   */
  public static int mapToCodeEleven(int payloadCase) {
    if (payloadCase == 0) {
      return 11;
    }
    // The boundaries are strict: case 1 and case 12 both give 0, while 11 gives 10.
    return payloadCase >= 2 && payloadCase <= 11 ? payloadCase - 1 : 0;
  }

  /** The nonzero code of a known number 0..8 (nine values), or 0 if unknown. */
  public static int mapToCodeNine(int number) {
    // For example 0 gives 1 and 8 gives 9, while 9 and -1 give 0.
    return number >= 0 && number < 9 ? number + 1 : 0;
  }
}
