/*
 * Holds a lite protobuf-style message with an offset, a size and a label. dynamicMethod answers
 * the runtime's numbered operations: the initialized flag, schema info, a new instance, a builder,
 * the default instance, or the lazily built parser. The static block registers the default
 * instance with ProtoMessage2.
 */
package unnamed;

public final class LabelSpan
extends ProtoMessage2
implements MessageSchemaOwner {
   private static volatile ProtoParser PARSER;
   public static final LabelSpan DEFAULT_INSTANCE;
   public int offset;
   public int size;
   public String label;

   private LabelSpan() {
      this.label = "";
   }

   @Override
   public final Object dynamicMethod(int operation, Object argument) {
      ProtoParser object;
      // Operation codes are shifted down by one, so operation 1 gives n 0 and operation 7 gives n
      // 6, the parser.
      int n = operation - 1;
      if (n == 0) {
         // Always reports initialized; unlike MetricEvent, nothing is memoized per instance.
         return (byte)1;
      }
      if (n == 2) {
         // verifier0 is passed with the field entries so the schema can range-check an enum-valued
         // field.
         Object[] objectArray = new Object[]{"", "", "", EnumVerifier.verifier0};
         LabelSpan defaultBehavior = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultBehavior, "", objectArray);
      }
      if (n == 3) {
         return new LabelSpan();
      }
      if (n == 4) {
         return new ProtoBuilder<LabelSpan>(DEFAULT_INSTANCE);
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
         Class clazz = LabelSpan.class;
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
      LabelSpan labelSpan;
      DEFAULT_INSTANCE = labelSpan = new LabelSpan();
      ProtoMessage2.registerDefaultInstance(LabelSpan.class, labelSpan);
   }
}
