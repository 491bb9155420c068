/*
 * A predicate over CursorRow values that keeps rows on one side of an anchor time, widened by the
 * window's tolerance. Mode 2 keeps rows no later than time plus tolerance; every other mode keeps
 * rows no earlier than time minus tolerance. and, negate and or use the library's default
 * predicate combinators.
 */
package unnamed;

import j$.time.Instant;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SmsTimeFilter implements Predicate {
   public final int mode;
   public final TimestampMessage time;
   public final TimeWindow window;

   public SmsTimeFilter(int mode, TimestampMessage time, TimeWindow window) {
      this.mode = mode;
      this.time = time;
      this.window = window;
   }

   /**
    * The filter of an incremental read: the rows at the read's boundary time (no tolerance),
    * that is at or before it for mode 2 (newest first), at or after it otherwise. The read state
    * that time was taken for does not widen it.
    */
   public SmsTimeFilter(int mode, TimestampMessage time, IncrementalReadState state) {
      this(mode, time, new TimeWindow());
   }

   public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   /**
    * The argument is cast to CursorRow, so any other type throws ClassCastException. A row with no
    * timestamp is read as the default timestamp.
    */
   public final boolean test(Object o) {
      int mode = this.mode;
      CursorRow row = (CursorRow)o;
      TimeWindow window = this.window;
      TimestampMessage time = this.time;
      if (mode == 2) {
         TimestampMessage rowTime = row.timestamp;
         Instant rowInstant = TimeConversions.toInstant(rowTime == null ? TimestampMessage.DEFAULT_INSTANCE : rowTime);
         Instant anchor = TimeConversions.toInstant(time);
         DurationMessage tolerance = window.tolerance;
         // Boundaries are inclusive: with mode 2, time 10:00 and a tolerance of 5 minutes, a row
         // at 10:05 passes and one at 10:06 is rejected.
         if (rowInstant.compareTo(anchor.plus(TimeConversions.toDuration(tolerance == null ? DurationMessage.DEFAULT_INSTANCE : tolerance))) > 0) {
            return false;
         }
      } else {
         TimestampMessage rowTime = row.timestamp;
         Instant rowInstant = TimeConversions.toInstant(rowTime == null ? TimestampMessage.DEFAULT_INSTANCE : rowTime);
         Instant anchor = TimeConversions.toInstant(time);
         DurationMessage tolerance = window.tolerance;
         // The other modes mirror this: with time 10:00 and a tolerance of 5 minutes, a row at
         // 09:55 passes and one at 09:54 is rejected.
         if (rowInstant.compareTo(anchor.minus(TimeConversions.toDuration(tolerance == null ? DurationMessage.DEFAULT_INSTANCE : tolerance))) < 0) {
            return false;
         }
      }

      return true;
   }
}
