/*
 * Immutable pair of begin and end timestamps with value equality; SmsSelectorBuilder uses it to
 * hold a date range while the range is narrowed. Neither end may be null, and the constructor does
 * not check their order, so callers compare begin and end themselves.
 */
package unnamed;

final class TimestampRange {
   public static final int MARKER;
   public final TimestampMessage begin;
   public final TimestampMessage end;

   static {
      MARKER = 0;
      TimestampMessage epoch = TimeUtil.EPOCH;
      new TimestampRange(epoch, epoch);
   }

   public TimestampRange(TimestampMessage begin, TimestampMessage end) {
      if (begin == null) {
         throw new NullPointerException("Null begin");
      }
      this.begin = begin;
      if (end == null) {
         throw new NullPointerException("Null end");
      }
      this.end = end;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof TimestampRange) {
         TimestampRange other = (TimestampRange)o;
         if (begin.equals(other.begin) && end.equals(other.end)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the same hashing scheme as SmsSelector: the begin's hash is mixed with a constant,
      // multiplied by 1000003 and XORed with the end's hash.
      return (begin.hashCode() ^ 0xf4243) * 1000003 ^ end.hashCode();
   }

   @Override
   public final String toString() {
      TimestampMessage end = this.end;
      return "TimestampRange{begin=" + begin.toString() + ", end=" + end.toString() + "}";
   }

   public TimestampRange() {
      throw null;
   }
}
