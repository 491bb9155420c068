/*
 * Holds a lite protobuf-style message grouping several repeated lists (events, metrics, counters,
 * timers, samples, labels) with a version, a status and a name. dynamicMethod answers the
 * runtime's numbered operations: schema info, new instances, builders, the default instance and a
 * parser created under double-checked locking. The initialized state is cached in a byte, which
 * operation 1 reads and any unhandled operation overwrites. The static block registers the eagerly
 * created default instance.
 */
package unnamed;

public final class MetricsBatch
extends ProtoMessage2
implements MessageSchemaOwner {
   private static volatile ProtoParser PARSER;
   public static final MetricsBatch DEFAULT_INSTANCE = new MetricsBatch();
   public int version;
   public BatchStatus status;
   /**
    * Starts at 2, distinct from the 0 or 1 stored later.
    */
   private byte memoizedIsInitialized = 2;
   public ProtoList events;
   public ProtoList metrics;
   public ProtoList counters;
   public ProtoList timers;
   public String name;
   public ProtoList samples;
   public ProtoList labels;

   private MetricsBatch() {
      // Every repeated field shares the same empty-list singleton until it is replaced, so no
      // field starts as null.
      EmptyList2 emptyProtoList = EmptyList2.INSTANCE;
      this.events = emptyProtoList;
      this.metrics = emptyProtoList;
      this.counters = emptyProtoList;
      this.timers = emptyProtoList;
      this.name = "";
      this.samples = emptyProtoList;
      this.labels = emptyProtoList;
   }

   @Override
   public final Object dynamicMethod(int operation, Object argument) {
      ProtoParser object;
      int n = operation - 1;
      if (n == 0) {
         return this.memoizedIsInitialized;
      }
      if (n == 2) {
         // The DeviceId and NamedMetric class entries name the message types of nested fields in
         // this schema.
         Object[] objectArray = new Object[]{"", "", "", "", "", "", "", DeviceId.class, "", "", NamedMetric.class};
         MetricsBatch defaultBehavior = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultBehavior, "", objectArray);
      }
      if (n == 3) {
         return new MetricsBatch();
      }
      if (n == 4) {
         return new ProtoBuilder<MetricsBatch>(DEFAULT_INSTANCE);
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
         Class clazz = MetricsBatch.class;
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
      ProtoMessage2.registerDefaultInstance(MetricsBatch.class, DEFAULT_INSTANCE);
   }
}
