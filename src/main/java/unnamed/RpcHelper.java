/*
 * Static helpers that share almost no state. They parse a length-prefixed metadata block from a
 * Parcel under an 8192-byte budget, reflectively create a Context for another user, and load and
 * sort service providers. They also set fields on message builders and build JSON success
 * envelopes and three-element error lists for Flutter channel replies. The only shared state is
 * the cached reflective Method. Each builder setter calls copyOnWrite before writing to
 * builder.instance and ORs in a distinct presence bit, for example id 1, timestamp 4, label 8 and
 * duration 16 on EventMessage.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.UserHandle;

import io.flutter.plugin.common.BasicMessageChannel;

import j$.util.DesugarCollections;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public class RpcHelper {

  private RpcHelper() {}

  public RpcHelper(short[] marker) {}

  public RpcHelper(int marker) {}

  public MetadataStatus unsupported(RequestSource source) {
    throw null;
  }

  /**
   * offset is the number of budget bytes already consumed, including the length field just read,
   * so the check is that length fits in the rest of the 8192 bytes. For example, at offset 104 a
   * length of 8100 exceeds 8088 and throws. A zero length returns an empty array without reading
   * from the parcel.
   */
  private static byte[] readMetadataBytes(Parcel parcel, int length, int offset) throws MetadataException {
    if (length >= 0 && length <= 8192 - offset) {
      byte[] bytes = new byte[length];
      if (length > 0) {
        parcel.readByteArray(bytes);
      }
      return bytes;
    } else {
      throw new MetadataException(MetadataStatus.RESOURCE_EXHAUSTED.withDescription("Metadata too large"));
    }
  }

  /**
   * Volatile, so the double-checked lock below publishes the looked-up Method to other threads and
   * the lookup runs only once.
   */
  private static volatile Method cachedCreateMethod;

  public static Context createUserContext(Context context, UserHandle user)
      throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (cachedCreateMethod == null) {
      synchronized (RpcHelper.class) {
        if (cachedCreateMethod == null) {
          cachedCreateMethod = Context.class.getMethod(
              "createContextAsUser", UserHandle.class, int.class);
        }
      }
    }
    // Calls createContextAsUser with flags 0. getMethod throws NoSuchMethodException if the
    // platform Context lacks that method.
    return (Context) cachedCreateMethod.invoke(context, user, 0);
  }


  /**
   * The wire layout is an int count, followed for each entry by an int key length, the key bytes,
   * an int value length and the value bytes.
   */
  public static Metadata readMetadata(Parcel parcel, RegistryLite registry) throws MetadataException {
    int count = parcel.readInt();
    if (count < 0) {
      throw new MetadataException(MetadataStatus.INTERNAL.withDescription("Unrecognized metadata count"));
    }
    // Every entry takes at least two length fields (8 bytes) of the 8192-byte budget.
    if (count > 8192 / 8) {
      throw new MetadataException(MetadataStatus.RESOURCE_EXHAUSTED.withDescription("Metadata too large"));
    }
    Metadata metadata;
    if (count == 0) {
      metadata = new Metadata(0);
    } else {
      // Keys go in even slots and values in the following odd slots.
      Object[] entries = new Object[count << 1];
      int offset = 0;

      for (int i = 0; i < count; ++i) {
        int keyLength = parcel.readInt();
        if (keyLength < 0) {
          throw new MetadataException(MetadataStatus.INTERNAL.withDescription("Unrecognized metadata key length"));
        }
        // Traced example: on the first entry, with offset 0 and a 10-byte key, the key is checked
        // against 8188 bytes and valueOffset becomes 14. A 20-byte value is then checked against
        // 8192 minus 18, and offset becomes 38.
        byte[] key = readMetadataBytes(parcel, keyLength, offset + 4);
        int valueOffset = offset + 4 + keyLength;
        int index = i << 1;
        entries[index] = key;
        int valueLength = parcel.readInt();
        byte[] value;
        // A length of -1 marks a parcelable value. It is always rejected with PERMISSION_DENIED,
        // which is a different status from the INTERNAL used for other negative lengths.
        if (valueLength == -1) {
          Extension extension = (Extension) registry.get(ExtensionKeys.EXTENSION);
          throw new MetadataException(MetadataStatus.PERMISSION_DENIED.withDescription("Parcelable metadata values not allowed"));
        }

        if (valueLength < 0) {
          throw new MetadataException(MetadataStatus.INTERNAL.withDescription("Unrecognized metadata sentinel"));
        }

        value = readMetadataBytes(parcel, valueLength, valueOffset + 4);
        offset = valueOffset + 4 + valueLength;
        entries[index + 1] = value;
      }

      Charset charset = Utf8Helper.UTF_8;
      metadata = new Metadata(count, entries);
    }

    return metadata;
  }

  public static List loadProviders(Class c, Iterator iterator, FlagsProvider flags, ProviderCallback callback) {
    // A ListIterator is used as given. Otherwise, whether android.app.Application can be loaded
    // decides where the providers come from.
    if (!(iterator instanceof ListIterator)) {
      boolean shouldUseReflectionFallback = false;
      ClassLoader cl = c.getClassLoader();
      try {
        Class.forName("android.app.Application", false, cl);
      } catch (Exception ex) {
        shouldUseReflectionFallback = true;
      }

      // This branch runs when the Application class is absent. The caller's iterator is kept
      // unless it is empty, in which case ServiceLoader supplies the providers.
      if (shouldUseReflectionFallback) {
        if (!iterator.hasNext()) {
          iterator = ServiceLoader.load(c).iterator();
        }
      } else {
        // This branch runs when the Application class is present. The caller's iterator is
        // discarded, and each class from flags is instantiated through its public no-argument
        // constructor. Classes that are not subtypes of c are skipped, and any other failure
        // becomes a ServiceConfigurationError.
        iterator = ((Iterable<Class>)flags.get()).iterator();
        List instances = new ArrayList();

        while (iterator.hasNext()) {
          Class provider = (Class) iterator.next();
          Object instance = null;
          try {
            Class cls = provider.asSubclass(c);
            Constructor cons = cls.getConstructor((Class<?>[]) null);
            instance = cons.newInstance((Object[]) null);
          } catch(ClassCastException ex) {
            // Down cast failure should be ignored.
          } catch(Throwable ex) {
            String err = String.format("Provider %s could not be instantiated %s", provider.getName(), ex);
            throw new ServiceConfigurationError(err, ex);
          }

          if (instance != null) {
            instances.add(instance);
          }
        }
        iterator = instances.iterator();
      }
    }

    // Every provider is passed to the callback before it is collected. The list is then sorted in
    // reverse of PriorityComparator's order and returned unmodifiable.
    List newList = new ArrayList();
    while (iterator.hasNext()) {
      Object next = iterator.next();
      callback.accept(next);
      newList.add(next);
    }
    Collections.sort(newList, Collections.reverseOrder(new PriorityComparator(callback, 10)));
    return DesugarCollections.unmodifiableList(newList);
  }

  public static EventMessage buildEventMessage(MessageBuilder builder)
  {
    return (EventMessage) builder.build();
  }

  public static void setTimestamp(long value, MessageBuilder builder)
  {
    builder.copyOnWrite();
    EventMessage messageInstance = (EventMessage) builder.instance;
    EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;

    messageInstance.bitField0 |= 4;
    messageInstance.timestamp = value;
  }

  public static void setLabel(String value, MessageBuilder builder)
  {
    builder.copyOnWrite();
    EventMessage messageInstance = (EventMessage) builder.instance;
    EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;

    messageInstance.bitField0 |= 8;
    messageInstance.label = value;
  }

  public static void setDuration(long value, MessageBuilder builder)
  {
    builder.copyOnWrite();
    EventMessage messageInstance = (EventMessage) builder.instance;
    EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;

    messageInstance.bitField0 |= 16;
    messageInstance.duration = value;
  }

  public static void setId(String value, MessageBuilder builder)
  {
    builder.copyOnWrite();
    EventMessage messageInstance = (EventMessage) builder.instance;
    EventMessage defaultInstance = EventMessage.DEFAULT_INSTANCE;

    messageInstance.bitField0 |= 1;
    messageInstance.id = value;
  }

  public static EventWrapper buildEventWrapper(MessageBuilder builder) {
    return (EventWrapper) builder.build();
  }

  /**
   * Setting eventCase to 1 records event as the field currently set. No presence bit is involved,
   * unlike the EventMessage setters.
   */
  public static void setEvent(EventMessage value, MessageBuilder builder) {
    builder.copyOnWrite();
    EventWrapper wrapperInstance = (EventWrapper) builder.instance;
    EventWrapper defaultInstance = EventWrapper.DEFAULT_INSTANCE;

    wrapperInstance.event = value;
    wrapperInstance.eventCase = 1;
  }

  /**
   * Replies with a three-element list. A RemoteException2 gives null, its message, null. Any other
   * throwable gives its toString, its simple class name and its formatted trace.
   */
  public static void replyWithError(Throwable removeTier, BasicMessageChannel.Reply reply) {
    ArrayList t;
    t = new ArrayList(3);
    if (removeTier instanceof RemoteException2) {
        RemoteException2 exception = (RemoteException2) removeTier;
        t.add(null);
        t.add(exception.getMessage());
        t.add(null);
    } else {
        t.add(removeTier.toString());
        t.add(removeTier.getClass().getSimpleName());
        t.add(ThrowableFormatter.format(removeTier));
    }
    reply.reply(t);
  }

  public final synchronized void onSync() {

  }

  public void onTick(long value) {
  }

  public void onDelay(long value) {
  }

  /**
   * supportedProtocolVersions is serialized from the array {1}. The collector must end with
   * nothing pending, meaning exactly one JSON element was produced.
   */
  public static String buildCapabilities() {
    JsonObject data = new JsonObject();
    data.add("supportedFlags", new JsonPrimitive(0));

    JsonCodec jsonCodec = new JsonCodec();

    int[] inputArray = {1};
    Class<?> clazz = inputArray.getClass();

    JsonArrayCollector jsonArrayCollector = new JsonArrayCollector();

    jsonCodec.writeJson(inputArray, clazz, jsonArrayCollector);

    List pending = jsonArrayCollector.pending;
    if (!pending.isEmpty()) {
      throw new IllegalStateException("Expected one JSON element but was ".concat(pending.toString()));
    }

    data.add("supportedProtocolVersions", jsonArrayCollector.result);

    jsonCodec = new JsonCodec();
    // The capabilities object is serialized to text first, so the envelope's data field carries it
    // as a JSON string rather than as a nested object.
    return wrapResponse(jsonCodec.toJson(data));
  }

  public static String wrapResponse(String data) {
    JsonObject json = new JsonObject();

    json.add("success", new JsonPrimitive(true));
    // A null payload becomes a JSON null instead of a string.
    json.add("data", data == null ? JsonNull.INSTANCE : new JsonPrimitive(data));

    JsonCodec codec = new JsonCodec();

    return codec.toJson(json);
  }

  /**
   * Decodes the APDU payload as UTF-8 JSON. If success is false, it throws with
   * errorContext.errorCode; otherwise it returns data as a string, the inverse of wrapResponse.
   */
  public static String unwrapResponse(byte[] data) throws LiteXResponseException {
    byte[] bytes = LiteXApduBuilder.parse(data).data;

    String str = new String(bytes, StandardCharsets.UTF_8);

    JsonCodec codec = new JsonCodec();

    TypeToken<JsonObject> token = new TypeToken<JsonObject>(JsonObject.class);

    JsonObject json = (JsonObject) codec.fromJson(str, token);
    if (!json.get("success").getAsBoolean()) {
        String errorCode = ((JsonObject) json.members.get("errorContext")).get("errorCode").getAsString();

        throw new LiteXResponseException(String.format("ART message contains an error: %s", errorCode));
    }

    return json.get("data").getAsString();
  }



  /**
   * A negative column index leaves its field unset. The column given as token fills address (bit
   * 1), duration fills body (bit 4), index fills timestamp (bit 2) and label fills id (bit 8).
   */
  public static CursorRow buildCursorRow(Cursor cursor, int token, int duration, int index, int label) {
    MessageBuilder builder = CursorRow.DEFAULT_INSTANCE.createBuilder();

    if (token >= 0) {
      String value = cursor.getString(token);
      builder.copyOnWrite();
      CursorRow row = (CursorRow) builder.instance;
      // Calling getClass on the value throws NullPointerException when the column is null, so a
      // null is never stored in the row.
      value.getClass();

      row.bitField0 |= 1;
      row.address = value;
    }

    if (duration >= 0) {
      String value = cursor.getString(duration);
      builder.copyOnWrite();
      CursorRow row = (CursorRow) builder.instance;
      value.getClass();

      row.bitField0 |= 4;
      row.body = value;
    }

    if (index >= 0) {
      long timestamp = cursor.getLong(index);
      // The column's millisecond value is converted to a timestamp message before it is stored.
      TimestampMessage time = TimeUtil.fromMillis(timestamp);
      builder.copyOnWrite();
      CursorRow row = (CursorRow) builder.instance;
      time.getClass();

      row.timestamp = time;
      row.bitField0 |= 2;
    }

    if (label >= 0) {
      long dur = cursor.getLong(label);
      builder.copyOnWrite();
      CursorRow row = (CursorRow) builder.instance;

      row.bitField0 |= 8;
      row.id = dur;
    }

    return (CursorRow) builder.build();
  }

  /**
   * Builds the same three-element shape as replyWithError but keys on PlatformException, and
   * returns the list instead of replying.
   */
  public static ArrayList errorToList(Throwable error) {
    ArrayList seen = new ArrayList(3);

    if (error instanceof PlatformException) {
      PlatformException exception = (PlatformException) error;
      seen.add(null);
      seen.add(exception.getMessage());
      seen.add(null);
    } else {
      seen.add(error.toString());
      seen.add(error.getClass().getSimpleName());
      seen.add(ThrowableFormatter.format(error));
    }
    return seen;
  }

  /**
   * Both wrap methods build the same wrapper with a null second argument.
   */
  public static MessageBuilderWrapper wrapMessageBuilder(MessageBuilder builder) {
    return new MessageBuilderWrapper(builder, null);
  }

  public static MessageBuilderWrapper wrapMessageBuilderChecked(MessageBuilder builder) {
    return new MessageBuilderWrapper(builder, null);
  }
}
