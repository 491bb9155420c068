/*
 * Turns an SmsInboxQuery into one SmsSelector over the SMS date and address columns. toSelector
 * builds three parts and joins them with AND. The first is a date range from the query's date
 * filter, optionally narrowed by a time window. The second is a sender clause from the sender id
 * filter, and the third is the query's include clause plus the negation of its exclude clause. An
 * empty date filter contributes ALL. A range that ends up empty, or a sender filter with no valid
 * id, contributes NONE.
 */
package unnamed;

import j$.time.Instant;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public final class SmsSelectorBuilder {
   public static final ClassLogger LOGGER;
   public static final ColumnNameMap COLUMN_MAP;
   public final SmsInboxQuery query;
   /**
    * An optional TimeWindow; when present it narrows the date range around its anchor.
    */
   private final OptionalValue window;

   static {
      LOGGER = ClassLogger.forName("com/google/nbu/paisa/flutter/plugins/smsreader/SmsInboxQueryArgs");
      COLUMN_MAP = ColumnNameMap.of(SmsColumn.SMS_COLUMN_DATE, "date", SmsColumn.SMS_COLUMN_BODY, "body", SmsColumn.SMS_COLUMN_SENDER, "address", SmsColumn.SMS_COLUMN_ID, "_id");
   }

   public SmsSelectorBuilder(SmsInboxQuery query, OptionalValue window) {
      this.query = query;
      this.window = window;
   }

   public final SmsSelector toSelector() {
      // The current time is read once, so every relative bound in this call is resolved against
      // the same moment.
      TimestampMessage now = TimeUtil.fromMillis(Instant.now().toEpochMilli());
      SmsInboxQuery query = this.query;
      DateFilter dateFilter = query.dateFilter;
      if (dateFilter == null) {
         dateFilter = DateFilter.DEFAULT_INSTANCE;
      }

      OptionalValue window = this.window;
      // A zero anchor mode falls back to 2.
      int anchorMode = Format.anchorMode(query.windowAnchor);
      if (anchorMode == 0) {
         anchorMode = 2;
      }

      SmsSelector dateSelector;
      if (dateFilter.equals(DateFilter.DEFAULT_INSTANCE)) {
         dateSelector = SmsSelector.ALL;
      } else {
         RelativeTime start = dateFilter.start;
         // The begin is the later of the resolved start and now shifted by maxAge. The end is the
         // earlier of the resolved end and now, so the range never reaches past the present.
         TimestampMessage begin = TimestampMath.resolve(now, start == null ? RelativeTime.DEFAULT_INSTANCE : start);
         DurationMessage maxAge = dateFilter.maxAge;
         begin = TimestampMath.max(begin, TimeUtil.shift(now, maxAge == null ? DurationMessage.DEFAULT_INSTANCE : maxAge));
         RelativeTime end = dateFilter.end;
         TimestampMessage endTime = TimestampMath.min(TimestampMath.resolve(now, end == null ? RelativeTime.DEFAULT_INSTANCE : end), now);
         int marker = TimestampRange.MARKER;
         TimestampRange range = new TimestampRange(begin, endTime);
         // Without a window, or for modes other than 2 and 3, the range stays as computed.
         if (window.isPresent()) {
            TimeWindow timeWindow = (TimeWindow)window.get();
            TimestampMessage anchor = timeWindow.anchor;
            if (anchor == null) {
               anchor = TimestampMessage.DEFAULT_INSTANCE;
            }

            DurationMessage tolerance = timeWindow.tolerance;
            if (tolerance == null) {
               tolerance = DurationMessage.DEFAULT_INSTANCE;
            }

            TimestampMessage windowBegin = range.begin;
            TimestampMessage windowEnd = range.end;
            // Mode 3 narrows the start of the range, mode 2 narrows its end
            if (anchorMode == 3) {
               // The window can only shrink the range. For example, with an anchor at 12:00 and a
               // tolerance of one hour, mode 3 raises the begin to 11:00 if it was earlier.
               windowBegin = TimestampMath.max(windowBegin, TimeConversions.fromInstant(TimeConversions.toInstant(anchor).minus(TimeConversions.toDuration(tolerance))));
            } else if (anchorMode == 2) {
               windowEnd = TimestampMath.min(windowEnd, TimeConversions.fromInstant(TimeConversions.toInstant(anchor).plus(TimeConversions.toDuration(tolerance))));
            }

            range = new TimestampRange(windowBegin, windowEnd);
         }

         TimestampMessage rangeBegin = range.begin;
         TimestampMessage rangeEnd = range.end;
         // A begin after the end, for instance when a mode 2 window ends before the range starts,
         // yields NONE rather than a reversed BETWEEN.
         if (TimestampOrder.compare(rangeBegin, rangeEnd) > 0) {
            dateSelector = SmsSelector.NONE;
         } else {
            // The bounds are written inline as the values from TimeUtil.toMillis, formatted with
            // Locale.US, and BETWEEN includes both ends.
            dateSelector = SmsSelector.of(String.format(Locale.US, "%s BETWEEN %d AND %d", "date", TimeUtil.toMillis(rangeBegin), TimeUtil.toMillis(rangeEnd)), ComponentList.EMPTY);
         }
      }

      SenderIdFilter senderIdFilter = query.senderIdFilter;
      if (senderIdFilter == null) {
         senderIdFilter = SenderIdFilter.DEFAULT_INSTANCE;
      }

      Pattern senderIdPattern = SenderIdValidator.SENDER_ID_PATTERN;
      // Exactly one must hold: at least one sender id is given, or allowEmptySenderId is set. Both
      // together, or neither, fails the check.
      Preconditions2.checkArgument(senderIdFilter.senderIds.size() > 0 ^ senderIdFilter.allowEmptySenderId, "Atleast one senderId should be provided or allowedEmptySenderId should be true and senderId should be empty");
      int format = senderIdFilter.format;
      int formatNumber = Format.senderIdFormat(format);
      // A zero format falls back to 2. After the decrement only the value 2 passes, and any other
      // format throws UnsupportedOperationException.
      if (formatNumber == 0) {
         formatNumber = 2;
      }

      if (--formatNumber != 1) {
         int rawFormat = Format.senderIdFormat(format);
         String formatName;
         // The name in the message comes from the raw format: 1 reports the unknown name and every
         // other value the India name.
         if (rawFormat != 0 && rawFormat == 1) {
            formatName = "SENDER_ID_FORMAT_UNKNOWN";
         } else {
            formatName = "SENDER_ID_FORMAT_INDIA";
         }

         throw new UnsupportedOperationException(String.format("Unimplemented SenderIdFormat (name) - %s", formatName));
      }

      // The base clause keeps addresses of 8 to 12 characters that start with two uppercase
      // letters. When allowEmptySenderId is set, this clause is used alone.
      SmsSelector senderSelector = SmsSelector.of("LENGTH(address) in (8, 9, 10, 11, 12) AND address GLOB '[A-Z][A-Z]*'", ComponentList.EMPTY);
      if (!senderIdFilter.allowEmptySenderId) {
         SmsSelector all = SmsSelector.ALL;
         Iterator iterator = senderIdFilter.senderIds.iterator();
         SmsSelector anySender = all;
         while (iterator.hasNext()) {
            String senderId = (String)iterator.next();
            // Ids that fail SENDER_ID_PATTERN are skipped. If every id is skipped, anySender is
            // still ALL, and the sender part becomes NONE.
            if (SenderIdValidator.SENDER_ID_PATTERN.matcher(senderId).matches()) {
               String upper = senderId.toUpperCase(Locale.ENGLISH);
               // Shorter ids may also be followed by a one-character suffix
               if (upper.length() < 8) {
                  Object[] patterns = new Object[4];
                  // With id ABCDEF the four patterns are __-ABCDEF, __-ABCDEF-_, __ABCDEF and
                  // __ABCDEF-_, where each _ matches any single character in LIKE.
                  patterns[1] = "__-" + upper + "-_";
                  patterns[3] = "__" + upper + "-_";
                  patterns[0] = "__-".concat(String.valueOf(upper));
                  patterns[2] = "__".concat(String.valueOf(upper));
                  // Each id is ORed onto the running selector, so the first id replaces ALL and
                  // later ids wrap the earlier ones in parentheses.
                  anySender = anySender.or(SmsSelector.of("UPPER(address) LIKE ? OR UPPER(address) LIKE ? OR UPPER(address) LIKE ? OR UPPER(address) LIKE ?", ArgList.copyOf(patterns)));
                  continue;
               }

               // An eight-character id gets only the two prefix forms, for example __-ABCDEFGH and
               // __ABCDEFGH.
               anySender = anySender.or(SmsSelector.of("UPPER(address) LIKE ? OR UPPER(address) LIKE ?", ArgList.of("__-".concat(String.valueOf(upper)), "__".concat(String.valueOf(upper)))));
            }
         }

         if (anySender.equals(all)) {
            senderSelector = SmsSelector.NONE;
         } else {
            senderSelector = senderSelector.and(anySender);
         }
      }

      SmsSelector selector = dateSelector.and(senderSelector);
      InclusionFilter inclusionFilter = query.inclusionFilter;
      if (inclusionFilter == null) {
         inclusionFilter = InclusionFilter.DEFAULT_INSTANCE;
      }

      SelectorClause include = inclusionFilter.include;
      SmsSelector includeSelector = SelectorClauses.toSelector(include == null ? SelectorClause.DEFAULT_INSTANCE : include);
      SelectorClause exclude = inclusionFilter.exclude;
      SmsSelector excludeSelector = SelectorClauses.toSelector(exclude == null ? SelectorClause.DEFAULT_INSTANCE : exclude);
      // The exclude selector is wrapped in NOT (...) with its own arguments unless it equals ALL.
      // In that case it is passed on unchanged and, through and, adds nothing.
      return selector.and(includeSelector.and(!excludeSelector.equals(SmsSelector.ALL) ? SmsSelector.of(String.format("NOT (%s)", excludeSelector.selection), excludeSelector.selectionArgs) : excludeSelector));
   }

   /** The window given as the other optional type: present when {@code window.g()}. */
   public SmsSelectorBuilder(SmsInboxQuery query, ncr window) {
      this(query, OptionalValue.fromNullable(window != null && window.g() ? window.c() : null));
   }

   public SmsSelectorBuilder(SmsInboxQuery query) {
      // Without a window, the date range is used as computed.
      this(query, AbsentValue.INSTANCE);
   }
}
