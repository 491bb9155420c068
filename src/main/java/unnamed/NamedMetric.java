/*
 * Holds a small lite protobuf-style message with a count, a name and a description, both strings
 * starting empty. dynamicMethod answers the runtime's numbered operations the same way LabelSpan
 * does, always reporting itself as initialized. The parser is built lazily under a class lock, and
 * the static block registers the default instance.
 */
package unnamed;

public final class NamedMetric
extends ProtoMessage2
implements MessageSchemaOwner {
   private static volatile ProtoParser PARSER;
   public static final NamedMetric DEFAULT_INSTANCE;
   public int count;
   public String name;
   public String description;

   private NamedMetric() {
      this.name = "";
      this.description = "";
   }

   @Override
   public final Object dynamicMethod(int operation, Object argument) {
      ProtoParser object;
      int n = operation - 1;
      if (n == 0) {
         // Always reports initialized; nothing is cached per instance.
         return (byte)1;
      }
      if (n == 2) {
         Object[] objectArray = new Object[]{"", "", ""};
         NamedMetric defaultBehavior = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultBehavior, "", objectArray);
      }
      if (n == 3) {
         return new NamedMetric();
      }
      if (n == 4) {
         return new ProtoBuilder<NamedMetric>(DEFAULT_INSTANCE);
      }
      if (n == 5) {
         return DEFAULT_INSTANCE;
      }
      if (n != 6) {
         // Unrecognised operations, including n 1, return null.
         return null;
      }
      // Parser is created lazily with double-checked locking
      object = PARSER;
      if (object == null) {
         Class clazz = NamedMetric.class;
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
      NamedMetric namedMetric;
      // The default instance must exist before registration, so it is assigned first and then
      // registered.
      DEFAULT_INSTANCE = namedMetric = new NamedMetric();
      ProtoMessage2.registerDefaultInstance(NamedMetric.class, namedMetric);
   }
}
