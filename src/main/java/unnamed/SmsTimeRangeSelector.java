/*
 * Resolves a relative timestamp against a given instant for the SMS time window. resolve accepts
 * only the calendar relative type, carried as PaymentDetails. It snaps the instant to the start of
 * the current day, month or year in the given time zone, steps back count periods, then adds an
 * offset duration. Other types and periods throw IllegalArgumentException.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.util.GregorianCalendar;

final class SmsTimeRangeSelector
{
    /**
     * Logger shared with the handler, which logs empty and inverted ranges through it.
     */
    public static final SourceLogger LOG;
    
    public static ProtoTimestamp resolve(final ProtoTimestamp time, final MethodDataEntry relativeTimestamp) {
        int typeCase = relativeTimestamp.typeCase;
        // Only a mapped type of 1 passes the decrement check below; other non-zero values throw
        // IllegalArgumentException naming the type.
        int type = QuestionTypeUtil.mapToCodeTwo(typeCase);
        if (type == 0) {
            throw null;
        }
        if (--type != 0) {
            int typeName = QuestionTypeUtil.mapToCodeTwo(typeCase);
            String message = String.format("RelativeTimestamp.type %s not supported",
                    typeName != 1 ? typeName != 2 ? typeName != 3 ? "null" : "TYPE_NOT_SET" : "DURATION_AGO" : "CALENDAR");
            throw new IllegalArgumentException(message);
        }
        PaymentDetails durationTimestamp;
        // When the raw case is 2 the payload is read; otherwise its default instance supplies zero
        // count, period and offset.
        if (typeCase == 2) {
            durationTimestamp = (PaymentDetails) relativeTimestamp.type;
        } else {
            durationTimestamp = PaymentDetails.defaultInstance;
        }
        ProtoPayload timeZone = durationTimestamp.timeZone;
        final GregorianCalendar calendar = toCalendar(time, timeZone == null ? ProtoPayload.DEFAULT_INSTANCE : timeZone);
        ProtoPayload timeZone2 = durationTimestamp.timeZone;
        // Two calendars at the same instant: the first keeps the current fields for reading, and
        // the second is cleared so that setting a date gives midnight in that zone.
        final GregorianCalendar calendar2 = toCalendar(time, timeZone2 == null ? ProtoPayload.DEFAULT_INSTANCE : timeZone2);
        calendar2.clear();
        int period = durationTimestamp.period;
        // Mapped period 0 defaults to 2; after subtracting 2, only 3 (DAY), 6 (MONTH) and 9 (YEAR)
        // are handled, matching the names below.
        int periodCase = CalendarPeriods.toCalendarPeriod(period);
        if (periodCase == 0) {
            periodCase = 2;
        }
        periodCase -= 2;
        if (periodCase != 1) {
            if (periodCase != 4) {
                if (periodCase != 7) {
                    int periodName = CalendarPeriods.toCalendarPeriod(period);
                    String name;
                    if (periodName != 0) {
                        switch (periodName) {
                            case 2:
                                name = "CALENDAR_PERIOD_UNSPECIFIED";
                                break;
                            case 3:
                                name = "DAY";
                                break;
                            case 4:
                                name = "WEEK";
                                break;
                            case 5:
                                name = "FORTNIGHT";
                                break;
                            case 6:
                                name = "MONTH";
                                break;
                            case 7:
                                name = "QUARTER";
                                break;
                            case 8:
                                name = "HALF";
                                break;
                            case 9:
                                name = "YEAR";
                                break;
                            default:
                                name = "UNRECOGNIZED";
                                break;
                        }
                    } else {
                        name = "CALENDAR_PERIOD_UNSPECIFIED";
                    }
                    String message = String.format("RelativeTimestamp.type %s not supported", name);
                    throw new IllegalArgumentException(message);
                }
                // Year: January 1 of the current year, then back count years.
                calendar2.set(calendar.get(1), 0, 1);
                calendar2.add(1, -durationTimestamp.count);
            } else {
                // Month: first day of the current month, then back count months; a count of 1
                // gives midnight on the first of the previous month.
                calendar2.set(calendar.get(1), calendar.get(2), 1);
                calendar2.add(2, -durationTimestamp.count);
            }
        } else {
            // Day: midnight today, then back count days; a negative count moves forward.
            calendar2.set(calendar.get(1), calendar.get(2), calendar.get(5));
            calendar2.add(5, -durationTimestamp.count);
        }
        final ProtoTimestamp fromMillis = TimestampUtils.fromMillis(calendar2.getTimeInMillis());
        ProtoDuration offset = durationTimestamp.offset;
        if (offset == null) {
            offset = ProtoDuration.DEFAULT_INSTANCE;
        }
        TimestampUtils.checkValid(fromMillis);
        DurationUtils.checkValid(offset);
        // The offset is added with overflow-checked seconds and nanos.
        return TimestampUtils.normalizedTimestamp(CheckedMath.checkedAdd(fromMillis.seconds, offset.seconds),
                CheckedMath.checkedAddInt(fromMillis.nanos, offset.nanos));
    }
    
    /**
     * Builds the calendar in the payload's zone id and sets it to the timestamp's millisecond
     * instant.
     */
    private static GregorianCalendar toCalendar(final ProtoTimestamp timestamp, final ProtoPayload protoPayload) {
        final GregorianCalendar gregorianCalendar = new GregorianCalendar(DesugarTimeZone.getTimeZone(protoPayload.timeZoneId));
        gregorianCalendar.setTimeInMillis(TimestampUtils.toMillis(timestamp));
        return gregorianCalendar;
    }
    
    static {
        LOG = SourceLogger.getLogger("com/google/nbu/paisa/flutter/plugins/smsreader/SmsTimeRangeSelector");
    }
}
