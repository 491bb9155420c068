/*
 * Static helpers for three jobs: moving values through Android Parcels, translating integer codes
 * into other codes or display names, and a few key-handling tasks. The parcel helpers come in
 * pairs that must be used together and in the same order on both sides: writeNullableProto with
 * readNullableProto, writeEnumCollection or writeEnumArray with readEnumSet, and
 * writeParcelableList with readParcelableImmutableList. createDefaultConfig fills a fresh
 * ClientConfigBuilder on every call, with some fields drawn at random. parseKeyset reads a JSON
 * keyset and checks each required field. It decodes each key's base-64 value with its own decoder,
 * then builds the protobuf keyset. The class holds no fields, so the helpers share no state.
 */
package unnamed;

import android.os.Build;
import android.os.Parcel;

import j$.time.Duration;
import j$.util.DesugarCollections;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

/**
 * All members are static; the class declares no fields, so neither constructor leaves any state
 * behind.
 */
public class ProtoParcelUtils {
  private ProtoParcelUtils() {}

  public ProtoParcelUtils(byte[] bytes) {}

  /**
   * Saturates instead of throwing: toNanos fails with ArithmeticException once the span passes the
   * range of a long in nanoseconds, about 292 years, so a 300-year Duration gives Long.MAX_VALUE
   * and its negation gives Long.MIN_VALUE.
   */
  public static long durationToNanos(Duration duration) {
    try {
      return duration.toNanos();
    } catch (ArithmeticException e) {
      return duration.isNegative() ? Long.MIN_VALUE : Long.MAX_VALUE;
    }
  }

  public static <Parcelable extends android.os.Parcelable> Parcelable readParcelableValue(
      Parcel in, Class<Parcelable> clazz) {
    // A null parcelable passes through the cast as null; a non-null value of another type makes
    // the cast throw ClassCastException.
    return clazz.cast(in.readParcelable(clazz.getClassLoader()));
  }

  public static long toUnsignedLong(int x) {
    // Shifts bind tighter than &, and & binds tighter than |, so this is (x & 0xFFFFFFFEL) | (x &
    // 1). The sign-extended int loses its upper 32 bits, which equals x & 0xFFFFFFFFL; for example
    // -1 becomes 4294967295 and 5 stays 5.
    return x & (long) Integer.MAX_VALUE << 1 | (x & 1);
  }

  public static <Parcelable extends android.os.Parcelable>
      void writeParcelableList(Parcel out, List<Parcelable> list, Parcelable[] array) {
    // The same SDK test is made in readParcelableImmutableList, so both ends on one device pick
    // the same wire layout.
    if (Build.VERSION.SDK_INT >= 29) {
      out.writeParcelableList(list, 0);
    } else {
      // The array argument only fixes the runtime element type that toArray fills; an empty array
      // of the right type works, because toArray then allocates a larger one.
      out.writeParcelableArray(list.toArray(array), 0);
    }
  }

  public static <Enum extends java.lang.Enum<Enum>> void writeEnumCollection(
      Parcel out, Collection<Enum> collection) {
    // Enums travel as an int array of ordinals in the collection's iteration order, so reordering
    // the enum's constants changes what stored parcels mean.
    int[] ordinals = new int[collection.size()];
    int i = 0;
    for (Enum e : collection) {
      ordinals[i] = e.ordinal();
      i++;
    }
    out.writeIntArray(ordinals);
  }

  /**
   * Reverses writeEnumCollection by indexing getEnumConstants() with each ordinal; an ordinal
   * outside the enum's range throws ArrayIndexOutOfBoundsException.
   */
  public static <Enum extends java.lang.Enum<Enum>> ImmutableSetFactory readEnumSet(
      Parcel in, Class<Enum> clazz) {
    int[] ordinals = in.createIntArray();
    ImmutableSetFactoryBuilder<Enum> builder =
        new ImmutableSetFactoryBuilder<Enum>(4);
    for (int i = 0; i < ordinals.length; i++) {
      builder.add(clazz.getEnumConstants()[ordinals[i]]);
    }
    return builder.build();
  }

  // Below API 29 the class must be the array class of the parcelable type.
  public static <Parcelable extends android.os.Parcelable>
      ImmutableSetFactory<Parcelable> readParcelableImmutableList(
          Parcel parcel, Class<Parcelable[]> arrayClass) {
    // The API 29+ branch loads classes through this utility class's loader, while the older branch
    // uses the loader of the array class passed in.
    if (Build.VERSION.SDK_INT >= 29) {
      List<Parcelable> list = new ArrayList<Parcelable>();
      parcel.readParcelableList(list, ProtoParcelUtils.class.getClassLoader());
      return ImmutableSetFactory.copyOf(list);
    } else {
      android.os.Parcelable[] parcelables = parcel.readParcelableArray(arrayClass.getClassLoader());
      // readParcelableArray yields a plain Parcelable[], so Arrays.copyOf copies it into an array
      // whose runtime type is arrayClass before the set factory receives it.
      return ImmutableSetFactory.copyOfArray(
          Arrays.copyOf(parcelables, parcelables.length, arrayClass));
    }
  }

  public static void writeNullableProto(Parcel out, MessageLite proto) {
    // Writes an int flag ahead of the message: 0 for null, 1 when a message follows.
    out.writeInt(proto == null ? 0 : 1);
    if (proto != null) {
      ProtoSerializer.writeTo(out, proto);
    }
  }

  public static MessageLite readNullableProto(Parcel in, MessageLite prototype) {
    // Only a flag of exactly 1 means a message follows; any other value reads as null and consumes
    // nothing more.
    boolean hasMessage = in.readInt() == 1;
    if (!hasMessage) {
      return null;
    }
    return readProtoFromParcel(in, prototype);
  }

  public static MessageLite readProtoFromParcel(Parcel in, MessageLite prototype) {
    ProtoExtensionRegistry extensionRegistry = ProtoExtensionRegistry.getDefault();
    try {
      // Parses with the default extension registry, so extensions missing from that registry are
      // not recognised as extensions.
      return ProtoSerializer.readFrom(in, prototype, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A malformed message surfaces as an unchecked RuntimeException wrapping the protobuf
      // exception, so callers need no checked-exception handling.
      throw new RuntimeException(e);
    }
  }

  public static <Enum extends java.lang.Enum<Enum>> void writeEnumArray(
      Parcel out, Enum[] array) {
    // Writes the same layout as writeEnumCollection, in array order, so readEnumSet reads either
    // form.
    writeEnumCollection(out, Arrays.asList(array));
  }

  /**
   * Maps 1→4, 2→3, 3→2 and 4→5; every other input, including 0 and negatives, becomes 1.
   */
  public static int convertStatus(int code) {
    return switch (code) {
        case 1 -> 4;
        case 2 -> 3;
        case 3 -> 2;
        case 4 -> 5;
        default -> 1;
      };
    }

  public static <TKey extends java.lang.Enum<TKey>, V> void putBidirectional(
      TKey key,
      V value,
      Map<TKey, V> forwardMap,
      Map<V, TKey> inverseMap) {
    forwardMap.put(key, value);
    // Both maps are updated unconditionally; if value was already mapped from another key,
    // inverseMap now points at the new key while forwardMap still keeps the old key's entry.
    inverseMap.put(value, key);
  }

  public static ResultReceiverAdapter wrapUnmodifiableMaps(
      Map forwardMap, Map inverseMap) {
    // The returned maps are read-only views, so later changes to the underlying maps still show
    // through them; the third argument is passed as null.
    return new ResultReceiverAdapter<>(
        DesugarCollections.unmodifiableMap(forwardMap),
        DesugarCollections.unmodifiableMap(inverseMap),
        null);
  }

  /**
   * Only 1 and 2 have their own names; any other value reads as FAILED_NOT_LOGGED_IN.
   */
  public static String loginStateToString(int loginStatus) {
    return switch (loginStatus) {
        case 1 -> "UNKNOWN";
        case 2 -> "SUCCESS_LOGGED_IN";
        default -> "FAILED_NOT_LOGGED_IN";
      };
  }

  /**
   * Returns 0 for the status group 2, 5, 6 and 8 and 1 for every other status; isSuccessStatus
   * tests for the 0 group.
   */
  public static int statusCategory(int status) {
    return switch (status) {
        case 2, 8, 5, 6 -> 0;
        default -> 1;
      };
  }

  /**
   * Any value other than 1 or 2 is named COWORKER.
   */
  public static String contactTypeName(int contactType) {
    return switch (contactType) {
        case 1 -> "UNSPECIFIED";
        case 2 -> "PERSONAL";
        default -> "COWORKER";
      };
  }

  public static String identifierTypeName(int identifierType) {
    // Inputs outside 1 to 4 fall through every case and return the four-character string "null",
    // not a null reference.
    String name = "null";
    switch (identifierType) {
    case 4 -> {
      name = "AGENT";
    }
    case 3 -> {
      name = "PROFILE_ID";
    }
    case 2 -> {
      name = "PHONE_NUMBER";
    }
    case 1 -> {
      name = "EMAIL";
    }
    }
    return name;
  }

  public static String contactStatusName(int contactStatus) {
    // Only 1 gives UNSPECIFIED; every other value, including 0, reads as DELETED.
    return contactStatus != 1 ? "DELETED" : "UNSPECIFIED";
  }

  public static String assistantTypeName(int assistantType) {
    return switch (assistantType) {
        case 2 -> "DASHER_PERSONAL_ASSISTANT";
        case 3 -> "PERSONAL_ASSISTANT";
        case 1 -> "UNSPECIFIED";
        case 4 -> "WORKSPACE_STUDIO_AGENT";
        case 5 -> "CC_AGENT";
        case 6 -> "SOBI_PERSONAL";
        // Any value outside 1 to 6 gets the THIRD_PARTY name.
        default -> "THIRD_PARTY";
      };
  }

  /** A client configuration builder holding the defaults of {@link #createDefaultConfig}. */
  public static ClientConfigBuilder newClientConfigBuilder() {
    // Each call builds a new builder, so two builders never share state and their random scores
    // usually differ.
    return createDefaultConfig();
  }

  /** The part of a people-cache file name that keeps each database variant in its own file. */
  public static String variantSuffix(int databaseVariant) {
    // For example, variant 3 gives the suffix "v3".
    return "v" + databaseVariant;
  }

  public static ClientConfigBuilder createDefaultConfig() {
      // LotDefaults.DEFAULT_DURATION is passed to setType further down, not to any duration
      // setter.
      long duration = LotDefaults.DEFAULT_DURATION;
      ClientConfigBuilder pb = new ClientConfigBuilder();
      pb.setMaxResults(15);
      IdentifierType email = IdentifierType.EMAIL;
      IdentifierType phone = IdentifierType.PHONE_NUMBER;
      IdentifierType profileId = IdentifierType.PROFILE_ID;
      IdentifierType inApp = IdentifierType.IN_APP_NOTIFICATION_TARGET;
      // The same four identifier types are set again further down, so the later call is the one
      // that runs last.
      pb.setFilters(ImmutableSets.of(email, phone, profileId, inApp));
      pb.setSource(LotDefaults.SOURCE_DEFAULT);
      pb.setType(duration);
      pb.streamCount = 3;
      pb.setPreference(ContactPreference.CONTACT_PREFERRED);
      pb.includeSelf = true;
      pb.pageSize = 2;
      pb.hideUnknown = false;
      pb.showAll = false;
      pb.setAllowNonContact(false);
      pb.setAllowGroups(true);
      pb.hasPhoto = false;
      pb.isActive = true;
      pb.setShowCount(false);
      pb.enabled = true;
      // Ten independent RandomUtil.nextIndex(2) draws feed the ScoreSet, so the score fields
      // differ from one call of this method to the next.
      int one = RandomUtil.nextIndex(2);
      int two = RandomUtil.nextIndex(2);
      int three = RandomUtil.nextIndex(2);
      int four = RandomUtil.nextIndex(2);
      int five = RandomUtil.nextIndex(2);
      int six = RandomUtil.nextIndex(2);
      int seven = RandomUtil.nextIndex(2);
      int eight = RandomUtil.nextIndex(2);
      int nine = RandomUtil.nextIndex(2);
      int ten = RandomUtil.nextIndex(2);
      pb.scores = new ScoreSet(one, two, three, four, five, six, seven, eight, nine, ten);
      pb.limit = 13;
      Strings tag = Strings.FIRST_NAME;
      String firstName = tag.getString();
      // getClass() on a null string throws NullPointerException, so this line stops the build when
      // the FIRST_NAME resource is missing; the LAST_NAME lookup below is guarded the same way.
      firstName.getClass();
      pb.firstName = firstName;
      Strings tag2 = Strings.LAST_NAME;
      String lastName = tag2.getString();
      lastName.getClass();
      pb.lastName = lastName;
      // Verdict, preference, source and showCount are each set twice in this method; the later
      // calls, with a NamedString verdict, PROFILE_PREFERRED, SOURCE_SECONDARY and showCount true,
      // run after these.
      pb.setVerdict(VerdictOptOut.NONE);
      pb.allowed = true;
      pb.resultState = ResultState.PARTIAL;
      pb.mode = SourceMode.DEFAULT;
      pb.maxCount = true;
      pb.minCount = -1;
      pb.offset = 1;
      pb.step = 1;
      pb.timeoutA = 55;
      pb.timeoutB = 54;
      pb.setFilters(ImmutableSets.of(email, phone, profileId, inApp));
      pb.port = 556;
      Strings tag3 = Strings.DISPLAY_NAME;
      String displayName = tag3.getString();
      // Unlike the first and last names, the display name is not null-checked before it is
      // wrapped.
      pb.setVerdict(new NamedString(displayName));
      pb.setPreference(ContactPreference.PROFILE_PREFERRED);
      pb.setSource(LotDefaults.SOURCE_SECONDARY);
      pb.setShowCount(true);
      pb.retries = 21;
      return pb;
  }

  public static int toLegacyCode(int code) {

        int legacyCode;

        if (code == 1) {
          // Code 1 takes the shared default from StatusCodes; every other code is shifted down by
          // two, so 5 gives 3 and 0 gives -2.
          legacyCode = StatusCodes.defaultCode();
        } else {
          legacyCode = code - 2;
        }

        return legacyCode;

  }

  public static byte[] toFixedLengthBytes(BigInteger integer, int length) throws GeneralSecurityException {
    // Negative values are refused with an unchecked exception, while overflow raises the checked
    // GeneralSecurityException.
    if (integer.signum() == -1) {
      throw new IllegalArgumentException("integer must be nonnegative");
    }

    // toByteArray gives the minimal big-endian two's-complement form, which may start with a 0x00
    // sign byte.
    byte[] bytes = integer.toByteArray();

    if (bytes.length == length) {
      return bytes;
    }

    // One extra byte is accepted only when it is that sign byte: 255 with length 1 encodes as 00
    // FF and returns FF, while 256 with length 1 encodes as 01 00 and is refused as too large.
    if (bytes.length == length + 1) {
      if (bytes[0] != 0) {
        throw new GeneralSecurityException("integer too large");
      }
      return Arrays.copyOfRange(bytes, 1, bytes.length);
    }

    if (bytes.length > length + 1) {
      throw new GeneralSecurityException("integer too large");
    }

    // Shorter values are left-padded with zeros: 1 with length 4 becomes 00 00 00 01.
    byte[] fixed = new byte[length];

    System.arraycopy(bytes, 0, fixed, length - bytes.length, bytes.length);

    return fixed;

  }

    public static boolean isNonFipsMode(int buildMode) {
        boolean isNonFipsMode = true;
        // Returns true when FIPS mode is off. With FIPS on, build mode 1 always gets false, while
        // any other mode gets true only if Conscrypt reports a FIPS build of BoringSSL.
        if (buildMode - 1 != 0) {
            if (!FipsUtil.isFipsEnabled()) {
                return isNonFipsMode;
            }
            // Only a FIPS build of Conscrypt's BoringSSL is accepted.
            Boolean fipsBuild;
            try {
                // Reflection lets this run without Conscrypt on the classpath; a missing class or
                // method, or a failed call, is logged and treated as no FIPS build.
                fipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", null)
                        .invoke(null, null);
            } catch (Exception e) {
                FipsUtil.logger.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                        "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                        "Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (fipsBuild) {
                return isNonFipsMode;
            }
        } else if (!FipsUtil.isFipsEnabled()) {
            return isNonFipsMode;
        }
        // Reached when FIPS is enabled and either the build mode is 1 or Conscrypt does not report
        // a FIPS build.
        return false;
    }

    public static boolean isCompatibleCode(int code, int alt) {

        // Codes match when equal, or when both fall in the interchangeable pair 2 and 8; so (2, 8)
        // is compatible but (2, 5) is not.
        return (code == alt
                || (code == 2 || code == 8 ) && (alt == 2 || alt == 8 ));

    }

    public static boolean isSuccessStatus(int status) {
        return statusCategory(status)==0;
    }

    public static boolean hasNoValue(ContactValue value) {

        // Returns true exactly when Preconditions2.isNullOrEmpty reports false for the value, that
        // is, when the contact value is present.
        return !Preconditions2.isNullOrEmpty(value.getValue());

    }

    public static AccountData createLot(String name, String owner) {
      // getClass() throws NullPointerException for a null name, while owner may be null; the third
      // argument is fixed at 3 and the remaining five are always null.
      name.getClass();
      return new AccountData(name,owner, 3,
              null,
              null,
              null,
              null,
                null);
    }

    public static int mapEnumToCode(ContactSource contactSource) {


        int i;

        // Switches on the ordinal, so inserting or reordering ContactSource constants changes the
        // mapping; ordinal 2 and ordinals above 13 fall to the default 1.
        switch(contactSource.ordinal()) {
            case 0:
                i = 3;
                break;
            case 3:
                i = 2;
                break;
            case 1:
                i = 5;
                break;
            case 4:
                i = 15;
                break;
            case 5:
                i = 6;
                break;
            case 6:
                i = 9;
                break;
            case 7:
                i = 18;
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                // Ordinals 8 to 11 map straight to 11 to 14; for example ordinal 9 gives 12.
                i = contactSource.ordinal() + 3;
                break;
            case 12:
                i = 4;
                break;
            case 13:
                i = 20;
                break;
            default:
                i = 1;
        }

        return i;

    }

    // Copies source into target where mask is 1, leaves target unchanged where mask is 0.
    public static void conditionalXorAssign(long[] target, long[] source, int mask) {

       // Exactly ten limbs are processed, so both arrays need at least ten elements.
       for(int i =0; i < 10; ++i) {
           int src = (int)source[i] ^ (int)target[i];
           // mask is expected to be 0 or 1: -1 is all one-bits and keeps the whole difference,
           // while 0 clears it. This keeps the same steps for both outcomes, with no branch on the
           // mask.
           int maskedDiff = -mask & src;
           // target ^ (source ^ target) equals source, and target ^ 0 leaves target; the int
           // result is widened back into the long slot with sign extension.
           target[i] = maskedDiff ^ (int)target[i];

       }

    }

    public static int getErrorCode(Throwable e) {

        // A CodedException's own code wins over the fixed codes below, even when other exceptions
        // wrap it.
        if (e instanceof CodedException) {
          CodedException codedEx = (CodedException) e;
            return codedEx.getCode();
        }
        if (e instanceof TimeoutException) {
            return 12;
        }
        if (e instanceof InterruptedException) {
            return 14;
        }
        if (e instanceof java.util.concurrent.CancellationException) {
            return 13;
        }
        // Unrecognised exceptions are unwrapped through their causes, so a TimeoutException
        // wrapped in a RuntimeException still yields 12; only when the chain runs out does the
        // result become 3.
        if (e.getCause() != null)
            return getErrorCode(e.getCause());
        return 3;
    }

  @Deprecated
  public static ParsedKeyset parseKeyset(String serializedKeyset) throws GeneralSecurityException {
    KeyAnnotations annotations = KeyAnnotationDefaults.EMPTY;
    KeysetProto keysetProto;
    // The string is turned into UTF-8 bytes and read back below through the stream, so the JSON
    // text parsed is the UTF-8 round trip of the input.
    try (InputStream stream = new ByteArrayInputStream(serializedKeyset.getBytes(KeysetUtil.UTF_8))) {
      try {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        // Copies the stream in chunks of up to 1024 bytes until read returns -1.
        while (true) {
          int nRead = stream.read(data);
          if (nRead == -1) {
            break;
          }
          buffer.write(data, 0, nRead);
        }
        String keysetJson = new String(buffer.toByteArray(), KeysetUtil.UTF_8);

        // Parse the keyset.
        JsonElement jsonRoot;
        try {
          JsonTokenReader jsonReader = new JsonTokenReader(new StringReader(keysetJson));
          jsonReader.setStrictness(2);
          jsonRoot = JsonTreeParser.parse(jsonReader);
        } catch (NumberFormatException e) {
          // A NumberFormatException from the parser is wrapped into IOException.
          throw new IOException(e);
        }
        // A JSON root that is not an object throws from getAsJsonObject; like the other runtime
        // failures here, that ends up as the GeneralSecurityException below.
        JsonObject jsonKeyset = jsonRoot.getAsJsonObject();

        if (!jsonKeyset.has("key")) {
          throw new KeysetParseException("invalid keyset: no key");
        }
        JsonElement jsonKeys = jsonKeyset.get("key");
        if (!(jsonKeys instanceof JsonArray)) {
          throw new KeysetParseException("invalid keyset: key must be an array");
        }
        JsonArray jsonKeysArray = jsonKeys.getAsJsonArray();
        // A keyset needs at least one key; an empty array is refused even though the loop below
        // would cope with it.
        if (jsonKeysArray.size() == 0) {
          throw new KeysetParseException("invalid keyset: key is empty");
        }

        MessageBuilder keysetProtoBuilder = KeysetProto.DEFAULT_INSTANCE.newBuilder();

        // primaryKeyId is optional; when it is absent the builder keeps its default value.
        if (jsonKeyset.has("primaryKeyId")) {
          int primaryKeyId = KeysetUtil.parseKeyId(jsonKeyset.get("primaryKeyId"));
          // Every direct field write on a builder's instance is preceded by ensureMutable, so the
          // builder never writes into an instance it cannot modify.
          keysetProtoBuilder.ensureMutable();
          ((KeysetProto) keysetProtoBuilder.instance).primaryKeyId = primaryKeyId;
        }

        for (int i = 0; i < jsonKeysArray.size(); i++) {
          JsonObject jsonKey = ((JsonElement) jsonKeysArray.elements.get(i)).getAsJsonObject();
          // All four fields must be present before anything is parsed; their values are checked
          // one by one further down.
          if (!jsonKey.has("keyData")
              || !jsonKey.has("status")
              || !jsonKey.has("keyId")
              || !jsonKey.has("outputPrefixType")) {
            throw new KeysetParseException("invalid key");
          }
          JsonElement jsonKeyData = jsonKey.get("keyData");
          if (!(jsonKeyData instanceof JsonObject)) {
            throw new KeysetParseException("invalid key: keyData must be an object");
          }

          // Parse the key.
          MessageBuilder currentKeyProtoBuilder = KeyProto.DEFAULT_INSTANCE.newBuilder();
          // The text status names become the numbers 3, 4 and 5; an unknown name ends parsing of
          // the whole keyset, not just this key.
          String status = jsonKey.get("status").getAsString();
          int statusType;
          switch (status) {
            case "ENABLED":
              statusType = 3;
              break;
            case "DISABLED":
              statusType = 4;
              break;
            case "DESTROYED":
              statusType = 5;
              break;
            default:
              throw new KeysetParseException("unknown status: " + status);
          }
          currentKeyProtoBuilder.ensureMutable();
          ((KeyProto) currentKeyProtoBuilder.instance).status = ProtoEnums.keyStatusNumber(statusType);
          // The key id goes through the same KeysetUtil.parseKeyId helper as primaryKeyId, so both
          // are read the same way.
          int keyId = KeysetUtil.parseKeyId(jsonKey.get("keyId"));
          currentKeyProtoBuilder.ensureMutable();
          ((KeyProto) currentKeyProtoBuilder.instance).keyId = keyId;

          String outputPrefixType = jsonKey.get("outputPrefixType").getAsString();
          int prefixType;
          switch (outputPrefixType) {
            case "TINK":
              prefixType = 3;
              break;
            case "LEGACY":
              prefixType = 4;
              break;
            case "RAW":
              prefixType = 5;
              break;
            case "CRUNCHY":
              prefixType = 6;
              break;
            default:
              throw new KeysetParseException("unknown output prefix type: " + outputPrefixType);
          }
          currentKeyProtoBuilder.ensureMutable();
          ((KeyProto) currentKeyProtoBuilder.instance).outputPrefixType =
              ProtoEnums.outputPrefixNumber(prefixType);

          // Parse the key data.
          JsonObject jsonKeyData2 = jsonKeyData.getAsJsonObject();
          if (!jsonKeyData2.has("typeUrl")
              || !jsonKeyData2.has("value")
              || !jsonKeyData2.has("keyMaterialType")) {
            throw new KeysetParseException("invalid keyData");
          }

          // Decode the base64 key value.
          byte[] encoded = jsonKeyData2.get("value").getAsString().getBytes(EncodingUtil.DEFAULT_CHARSET);
          int encodedLength = encoded.length;
          // An upper bound on the decoded size: 8 input characters allow at most 6 bytes; padding
          // or skipped characters lead to trimming afterwards.
          int maxDecodedLength = encodedLength * 3 / 4;
          byte[] decodedKeysetBytes = new byte[maxDecodedLength];
          int[] decodeTable = Base64Tables.DECODE;
          int inPos = 0;
          int state = 0;
          int accumulator = 0;
          int outPos = 0;
          // state counts how many digits of the current four-character group have been read (0 to
          // 3). State 4 means one padding character came after two digits and a second is
          // required; state 5 means the data is finished and only skipped characters may follow.
          while (inPos < encodedLength) {
            // The fast path runs only at a group boundary, when state is 0.
            if (state == 0) {
              // Fast path for complete groups of four characters.
              while (inPos + 4 <= encodedLength) {
                // Four 6-bit digits give 24 bits, which are written below as three bytes, most
                // significant first.
                accumulator = decodeTable[encoded[inPos] & 0xff] << 18
                    | decodeTable[encoded[inPos + 1] & 0xff] << 12
                    | decodeTable[encoded[inPos + 2] & 0xff] << 6
                    | decodeTable[encoded[inPos + 3] & 0xff];
                // Negative table values stay negative after shifting and OR-ing, so a group
                // holding any skipped or padding character falls back to the
                // character-by-character path.
                if (accumulator < 0) {
                  break;
                }
                decodedKeysetBytes[outPos + 2] = (byte) accumulator;
                decodedKeysetBytes[outPos + 1] = (byte) (accumulator >> 8);
                decodedKeysetBytes[outPos] = (byte) (accumulator >> 16);
                outPos += 3;
                inPos += 4;
              }
              if (inPos >= encodedLength) {
                break;
              }
            }
            // The slow path handles one character at a time, including skipped characters and
            // padding.
            int digit = decodeTable[encoded[inPos] & 0xff];
            inPos++;
            // -1 marks a skipped character, -2 the padding character.
            switch (state) {
              case 0:
                if (digit >= 0) {
                  state++;
                  accumulator = digit;
                } else if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
              case 1:
                if (digit >= 0) {
                  state++;
                  accumulator = accumulator << 6 | digit;
                } else if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
              case 2:
                if (digit >= 0) {
                  state++;
                  accumulator = accumulator << 6 | digit;
                } else if (digit == -2) {
                  // Padding after two digits leaves 12 bits; the top 8 form one byte and the low 4
                  // bits are dropped.
                  decodedKeysetBytes[outPos] = (byte) (accumulator >> 4);
                  outPos++;
                  // Two digits and one padding character: a second padding character must follow,
                  // or the check after the loop fails.
                  state = 4;
                } else if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
              case 3:
                if (digit >= 0) {
                  accumulator = accumulator << 6 | digit;
                  decodedKeysetBytes[outPos + 2] = (byte) accumulator;
                  decodedKeysetBytes[outPos + 1] = (byte) (accumulator >> 8);
                  decodedKeysetBytes[outPos] = (byte) (accumulator >> 16);
                  outPos += 3;
                  state = 0;
                } else if (digit == -2) {
                  // Padding after three digits leaves 18 bits, which give two bytes, and the low 2
                  // bits are dropped.
                  decodedKeysetBytes[outPos + 1] = (byte) (accumulator >> 2);
                  decodedKeysetBytes[outPos] = (byte) (accumulator >> 10);
                  outPos += 2;
                  state = 5;
                } else if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
              case 4:
                // Only the second padding character or a skipped character may follow here.
                if (digit == -2) {
                  state++;
                } else if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
              case 5:
                // After complete padding only skipped characters may appear; any further digit is
                // refused.
                if (digit != -1) {
                  throw new IllegalArgumentException("bad base-64");
                }
                break;
            }
          }
          // Ending after one digit (6 bits) cannot form a byte, and ending after a single padding
          // character is an incomplete group; both are refused.
          if (state == 1 || state == 4) {
            throw new IllegalArgumentException("bad base-64");
          }
          // Unpadded input is accepted: a trailing group of two digits yields one byte and one of
          // three digits yields two.
          if (state == 2) {
            decodedKeysetBytes[outPos] = (byte) (accumulator >> 4);
            outPos++;
          } else if (state == 3) {
            decodedKeysetBytes[outPos] = (byte) (accumulator >> 10);
            decodedKeysetBytes[outPos + 1] = (byte) (accumulator >> 2);
            outPos += 2;
          }
          // Example: 8 characters ending in two padding characters. The fast path writes 3 bytes
          // for the first group and stops at the second; the slow path adds 1 byte, so outPos is
          // 4. The 6-byte buffer is then cut down to 4.
          if (outPos != maxDecodedLength) {
            byte[] trimmed = new byte[outPos];
            System.arraycopy(decodedKeysetBytes, 0, trimmed, 0, outPos);
            decodedKeysetBytes = trimmed;
          }

          MessageBuilder keyDataProtoBuilder = KeyDataProto.DEFAULT_INSTANCE.newBuilder();
          String typeUrl = jsonKeyData2.get("typeUrl").getAsString();
          keyDataProtoBuilder.ensureMutable();
          KeyDataProto keyDataInstance = (KeyDataProto) keyDataProtoBuilder.instance;
          // getClass() throws NullPointerException on a null value before it is stored, the same
          // guard used for the other values assigned below.
          typeUrl.getClass();
          keyDataInstance.typeUrl = typeUrl;
          ByteString value = ByteString.copyFrom(decodedKeysetBytes);
          keyDataProtoBuilder.ensureMutable();
          KeyDataProto keyDataInstance2 = (KeyDataProto) keyDataProtoBuilder.instance;
          value.getClass();
          keyDataInstance2.value = value;
          String keyMaterialType = jsonKeyData2.get("keyMaterialType").getAsString();
          int materialType;
          switch (keyMaterialType) {
            case "SYMMETRIC":
              materialType = 3;
              break;
            case "ASYMMETRIC_PRIVATE":
              materialType = 4;
              break;
            case "ASYMMETRIC_PUBLIC":
              materialType = 5;
              break;
            case "REMOTE":
              materialType = 6;
              break;
            default:
              throw new KeysetParseException("unknown key material type: " + keyMaterialType);
          }
          keyDataProtoBuilder.ensureMutable();
          ((KeyDataProto) keyDataProtoBuilder.instance).keyMaterialType =
              ProtoEnums.keyMaterialNumber(materialType);
          // Save keyData into currentKeyProtoBuilder and save the result into the keysetProtoBuilder.
          KeyDataProto keyDataProto = (KeyDataProto) keyDataProtoBuilder.build();
          currentKeyProtoBuilder.ensureMutable();
          KeyProto keyProtoBuilder = (KeyProto) currentKeyProtoBuilder.instance;
          keyDataProto.getClass();
          keyProtoBuilder.keyData = keyDataProto;
          // Bit 1 of bitField is set together with keyData, recording that the field was set.
          keyProtoBuilder.bitField |= 1;
          KeyProto currentKeyProto = (KeyProto) currentKeyProtoBuilder.build();
          keysetProtoBuilder.ensureMutable();
          KeysetProto keysetProtoBuilder2 = (KeysetProto) keysetProtoBuilder.instance;
          currentKeyProto.getClass();
          KeyList keyList = keysetProtoBuilder2.keys;
          // The keyset's key list may be an unmodifiable shared list; a mutable copy replaces it
          // before the first add, and later adds reuse that copy.
          if (!keyList.isModifiable()) {
            keysetProtoBuilder2.keys = GeneratedMessageLite.mutableCopy(keyList);
          }
          keysetProtoBuilder2.keys.add(currentKeyProto);
        }
        // Any RuntimeException raised in this block, including the base-64 errors, is wrapped in
        // an IOException and then turned into the GeneralSecurityException below.
        keysetProto = (KeysetProto) keysetProtoBuilder.build();
      } catch (RuntimeException e) {
        throw new IOException(e);
      }
    } catch (IOException e) {
      // Every failure, whether from reading, JSON parsing, validation or decoding, reaches callers
      // with this one message.
      throw new GeneralSecurityException("Parse keyset failed");
    }
    // The finished keyset is serialized to protobuf bytes and passed on with empty key
    // annotations.
    return ParsedKeyset.fromKeysetBytes(keysetProto.toByteArray(), annotations);
  }
}
