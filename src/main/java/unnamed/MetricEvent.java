/*
 * Holds a lite protobuf-style message with flags, a timestamp, an enabled flag, repeated items and
 * a source string. dynamicMethod serves the runtime's numbered operations as LabelSpan does.
 * Unlike LabelSpan, it stores its initialized state in a byte: operation 1 reads that byte, and
 * any operation not otherwise handled writes it. The schema object array refers to the
 * MetricsBatch class.
 */
package unnamed;

public final class MetricEvent
extends ProtoMessage2
implements MessageSchemaOwner {
   private static volatile ProtoParser PARSER;
   public static final MetricEvent DEFAULT_INSTANCE = new MetricEvent();
   public int flags;
   public long timestampMillis;
   public boolean enabled;
   /**
    * Starts at 2, a value distinct from the 0 and 1 that the setter branch stores.
    */
   private byte memoizedIsInitialized = 2;
   public ProtoList items;
   public String source;

   private MetricEvent() {
      EmptyList2 emptyProtoList = EmptyList2.INSTANCE;
      // Repeated field starts as the shared empty list rather than null.
      this.items = emptyProtoList;
      this.source = "";
   }

   @Override
   public final Object dynamicMethod(int operation, Object argument) {
      ProtoParser object;
      int n = operation - 1;
      if (n == 0) {
         return this.memoizedIsInitialized;
      }
      if (n == 2) {
         Object[] objectArray = new Object[]{"", "", MetricsBatch.class, "", "", ""};
         MetricEvent defaultBehavior = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultBehavior, "", objectArray);
      }
      if (n == 3) {
         return new MetricEvent();
      }
      if (n == 4) {
         return new ProtoBuilder<MetricEvent>(DEFAULT_INSTANCE);
      }
      if (n == 5) {
         return DEFAULT_INSTANCE;
      }
      if (n != 6) {
         // Any other operation stores whether the message counts as initialized
         this.memoizedIsInitialized = (byte)(argument == null ? 0 : 1);
         return null;
      }
      // Parser is created lazily with double-checked locking
      object = PARSER;
      if (object == null) {
         Class clazz = MetricEvent.class;
         synchronized (clazz) {
            object = PARSER;
            if (object == null) {
               PARSER = object = new ParserFactory(DEFAULT_INSTANCE);
            }
         }
      }
      return object;
   }

   static {
      ProtoMessage2.registerDefaultInstance(MetricEvent.class, DEFAULT_INSTANCE);
   }
}
