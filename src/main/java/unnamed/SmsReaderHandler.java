/*
 * Answers a message-channel request carrying a serialized SMS filter config with a serialized list
 * of matching inbox messages. onMessage parses the config and builds SQL selection fragments for
 * the time range, the sender ids and the body include and exclude matchers, then ANDs them
 * together. It queries the SMS inbox content provider with a projection, a date sort order and a
 * row limit. Each cursor row becomes a Transaction, and the re-sorted TransactionList is returned
 * as bytes. A throwable raised inside the try block is replied as a three-element error list
 * instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Message handler bound to a plugin; only the plugin's context is used here, to reach the content
 * resolver.
 */
public final class SmsReaderHandler implements BasicMessageChannel.MessageHandler<Object> {
    public final SmsReaderPlugin plugin;

    public SmsReaderHandler(SmsReaderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onMessage(Object o, BasicMessageChannel.Reply<Object> reply) {
        // Reply payload: on success it holds the result bytes at index 0; on failure it is
        // replaced by a three-element error list.
        ArrayList<Object> list = new ArrayList<>();
        // The request is a list whose first element is the serialized config bytes.
        byte[] configBytes = (byte[]) ((ArrayList) o).get(0);
        try {
            byte[] resultBytes;
            try {
                ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
                // Parses the whole byte range against an empty extension registry; a parse failure
                // surfaces as ProtoParseException and is rethrown as IllegalArgumentException
                // below.
                ProtoMessage parsed = ProtoMessage.parsePartialFrom(SmsFilterConfig.DEFAULT_INSTANCE, configBytes, 0,
                        configBytes.length, registry);
                // Partial parsing skips required-field checks, so initialization is enforced here
                // before the cast.
                ProtoMessage.checkMessageInitialized(parsed);
                SmsFilterConfig config = (SmsFilterConfig) parsed;
                // Presence bit 4 of the config must be set, the check that the query part was
                // defined; without it this throws even though the code below would fall back to
                // defaults.
                Checks.checkArgument((config.bitField0 & 4) != 0, "smsFilterConfig: must define how to query.");
                SmsInboxQuery query = config.query;
                if (query == null) {
                    query = SmsInboxQuery.DEFAULT_INSTANCE;
                }
                // A single now is taken so the relative begin and end, the lookback floor and the
                // end clamp all use the same instant.
                ProtoTimestamp now = TimestampUtils.fromMillis(WallClock.now().toEpochMilli());
                RelativeTimeRange timeRange = query.timeRange;
                if (timeRange == null) {
                    timeRange = RelativeTimeRange.DEFAULT_INSTANCE;
                }
                SmsSelector timeSelector;
                // An unset or all-default range selects nothing rather than everything.
                if (timeRange.equals(RelativeTimeRange.DEFAULT_INSTANCE)) {
                    SmsTimeRangeSelector.LOG.atWarning()
                            .withSource("com/google/nbu/paisa/flutter/plugins/smsreader/SmsTimeRangeSelector", "transform", 51,
                            "SmsTimeRangeSelector.java").log("Relative time range is empty");
                    timeSelector = SmsSelector.FALSE;
                } else {
                    MethodDataEntry begin = timeRange.begin;
                    ProtoTimestamp resolvedBegin = SmsTimeRangeSelector.resolve(now,
                            begin == null ? MethodDataEntry.DEFAULT_INSTANCE : begin);
                    ProtoDuration maxLookback = timeRange.maxLookback;
                    if (maxLookback == null) {
                        maxLookback = ProtoDuration.DEFAULT_INSTANCE;
                    }
                    // Earliest allowed begin: now minus the maximum lookback.
                    TimestampUtils.checkValid(now);
                    DurationUtils.checkValid(maxLookback);
                    // Seconds and nanos are subtracted separately with overflow checks; the nano
                    // difference may be negative, and both parts go to normalizedTimestamp
                    // together.
                    long seconds = CheckedMath.checkedSubtract(now.seconds, maxLookback.seconds);
                    int nowNanos = now.nanos;
                    int lookbackNanos = maxLookback.nanos;
                    long nanosDiff = (long) nowNanos - lookbackNanos;
                    int nanos = (int) nanosDiff;
                    CheckedMath.checkNoOverflow(nanosDiff == nanos, "checkedSubtract", nowNanos, lookbackNanos);
                    ProtoTimestamp earliest = TimestampUtils.normalizedTimestamp(seconds, nanos);
                    // Clamps the begin up to the lookback floor: with now 1000 s, lookback 600 s
                    // and a resolved begin of 200 s, the begin becomes 400 s; a begin equal to the
                    // floor also takes the floor.
                    ProtoTimestamp rangeBegin = TimestampUtils.compare(resolvedBegin, earliest) <= 0 ? earliest : resolvedBegin;
                    MethodDataEntry end = timeRange.end;
                    ProtoTimestamp resolvedEnd = SmsTimeRangeSelector.resolve(now,
                            end == null ? MethodDataEntry.DEFAULT_INSTANCE : end);
                    // The end is clamped down to now, so an end in the future never widens the
                    // window.
                    ProtoTimestamp rangeEnd = TimestampUtils.compare(resolvedEnd, now) >= 0 ? now : resolvedEnd;
                    TimestampRange range = new TimestampRange(rangeBegin, rangeEnd);
                    // After clamping, a begin later than the end, such as a relative begin in the
                    // future, selects nothing.
                    if (TimestampUtils.compare(range.begin, range.end) > 0) {
                        SmsTimeRangeSelector.LOG.atInfo()
                                .withSource("com/google/nbu/paisa/flutter/plugins/smsreader/SmsTimeRangeSelector", "transform",
                                68, "SmsTimeRangeSelector.java").log("Sms reader begin timestamp is after end timestamp");
                        timeSelector = SmsSelector.FALSE;
                    } else {
                        // Both bounds are epoch milliseconds and BETWEEN includes them; Locale.US
                        // keeps the digits ASCII whatever the device locale.
                        String selection = String.format(Locale.US, "%s BETWEEN %d AND %d", "date",
                                Long.valueOf(TimestampUtils.toMillis(range.begin)),
                                Long.valueOf(TimestampUtils.toMillis(range.end)));
                        timeSelector = SmsSelector.of(selection, ArrayFrozenList.EMPTY);
                    }
                }
                SenderIdFilter senderFilter = query.senderFilter;
                if (senderFilter == null) {
                    senderFilter = SenderIdFilter.DEFAULT_INSTANCE;
                }
                // Exactly one must hold: a non-empty id list with the flag false, or an empty list
                // with the flag true; both or neither throw IllegalArgumentException.
                Checks.checkArgument(senderFilter.senderIds.size() > 0 ^ senderFilter.allowEmptySenderId,
                        "Atleast one senderId should be provided or allowedEmptySenderId should be true and senderId should be empty");
                int senderIdFormat = senderFilter.senderIdFormat;
                // A mapped format of 0 defaults to 2, and only 2 passes the decrement check below;
                // any other value throws UnsupportedOperationException.
                int format = Messages.senderIdFormatOf(senderIdFormat);
                if (format == 0) {
                    format = 2;
                }
                if (--format != 1) {
                    int formatName = Messages.senderIdFormatOf(senderIdFormat);
                    String message = String.format("Unimplemented SenderIdFormat (name) - %s",
                            formatName != 0 && formatName == 1 ? "SENDER_ID_FORMAT_UNKNOWN" : "SENDER_ID_FORMAT_INDIA");
                    throw new UnsupportedOperationException(message);
                }
                // Commercial sender addresses: a two-letter prefix followed by the sender id.
                SmsSelector senderSelector;
                if (senderFilter.senderIds.size() > 0) {
                    // Dashes are stripped before measuring, so the dash-free address must be 8 to
                    // 10 characters long with two uppercase A-Z leading characters, and its
                    // uppercased remainder from position 3 must equal one of the ids; for example
                    // AB-XYZBNK becomes ABXYZBNK, length 8, prefix AB, id XYZBNK.
                    String selection = String.format("%s AND SUBSTR(UPPER(REPLACE(address, '-', '')), 3) IN (%s)",
                            "LENGTH(REPLACE(address, '-', '')) in (8, 9, 10) AND LTRIM(SUBSTR(address, 1, 2), 'ABCDEFGHIJKLMNOPQRSTUVWXYZ') = ''",
                            new ListJoiner(",").join(Collections.nCopies(senderFilter.senderIds.size(), " ? ")));
                    List senderIds = senderFilter.senderIds;
                    FrozenListBuilder args = new FrozenListBuilder();
                    for (String senderId : (List<String>) senderIds) {
                        // Ids are uppercased to match the UPPER applied to the address;
                        // Locale.ENGLISH avoids locale-specific case rules.
                        args.add(senderId.toUpperCase(Locale.ENGLISH));
                    }
                    senderSelector = SmsSelector.of(selection, args.build());
                } else {
                    // With no ids, allowed only when the empty flag is set, every address of the
                    // commercial shape matches.
                    senderSelector = SmsSelector.of("LENGTH(REPLACE(address, '-', '')) in (8, 9, 10) AND LTRIM(SUBSTR(address, 1, 2), 'ABCDEFGHIJKLMNOPQRSTUVWXYZ') = ''",
                            ArrayFrozenList.EMPTY);
                }
                SmsSelector timeAndSender = timeSelector.and(senderSelector);
                SmsContentFilter bodyFilter = query.bodyFilter;
                if (bodyFilter == null) {
                    bodyFilter = SmsContentFilter.DEFAULT_INSTANCE;
                }
                SmsMatcher include = bodyFilter.include;
                SmsSelector includeSelector = ErrorMapper.toSelector(include == null ? SmsMatcher.DEFAULT_INSTANCE : include);
                SmsMatcher exclude = bodyFilter.exclude;
                SmsSelector excludeSelector = ErrorMapper.toSelector(exclude == null ? SmsMatcher.DEFAULT_INSTANCE : exclude);
                // A non-empty exclude matcher is negated as NOT (...) with its selection args
                // kept; an EMPTY exclude is passed on unwrapped.
                SmsSelector selector = timeAndSender.and(includeSelector.and(!excludeSelector.equals(SmsSelector.EMPTY)
                        ? SmsSelector.of(String.format("NOT (%s)", excludeSelector.selection), excludeSelector.selectionArgs)
                        : excludeSelector));
                ContentResolver contentResolver = plugin.context.getContentResolver();
                Uri uri = Telephony.Sms.Inbox.CONTENT_URI;
                FrozenListBuilder projectionBuilder = new FrozenListBuilder();
                ProtoIntList columns = query.columns;
                ProtoListConverter converter = SmsInboxQuery.COLUMNS_CONVERTER;
                // Column enum numbers are converted through the list converter; a column with no
                // mapped name is logged and left out of the projection.
                for (SmsColumn column : (Iterable<SmsColumn>) new ProtoConvertedList(columns, converter)) {
                    String columnName = (String) SmsColumns.columnNames.get(column);
                    if (columnName != null) {
                        projectionBuilder.add(columnName);
                        continue;
                    }
                    SmsColumns.logger.atWarning()
                            .withSource("com/google/nbu/paisa/flutter/plugins/smsreader/SmsInboxQueryArgs", "getProjection", 64,
                            "SmsInboxQueryArgs.java").logWithArg("Found unrecognized sms column: %s", column.name());
                }
                String[] projection = (String[]) projectionBuilder.build().toArray(new String[0]);
                String selection = selector.selection;
                String[] selectionArgs = (String[]) selector.selectionArgs.toArray(new String[0]);
                // Order value 0 defaults to 2; after subtracting one, index 1 sorts by date
                // descending, index 2 ascending, and any other index throws.
                int orderBy = Messages.queryOrderOf(query.orderBy);
                if (orderBy == 0) {
                    orderBy = 2;
                }
                int limit = query.limit;
                int orderIndex = orderBy - 1;
                String sortOrder;
                if (orderIndex != 1) {
                    if (orderIndex != 2) {
                        String message = String.format("SMS Inbox query order by %s is not supoorted",
                                orderBy != 1
                                ? orderBy != 2 ? "SMS_QUERY_ORDER_BY_TIMESTAMP_ASC" : "SMS_QUERY_ORDER_BY_TIMESTAMP_DESC"
                                : "SMS_QUERY_ORDER_BY_UNSPECIFIED");
                        throw new IllegalArgumentException(message);
                    }
                    // The limit is appended to the sort order string, so limit 50 gives "date ASC
                    // LIMIT 50", because this query overload takes no separate limit argument.
                    sortOrder = String.format("%s ASC LIMIT %s", "date", Integer.valueOf(limit));
                } else {
                    sortOrder = String.format("%s DESC LIMIT %s", "date", Integer.valueOf(limit));
                }
                Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
                SerializableMessage result;
                // A null cursor yields an empty TransactionList rather than an error.
                if (cursor == null) {
                    SmsReaderPlugin.LOG.atWarning()
                            .withSource("com/google/nbu/paisa/flutter/plugins/smsreader/SmsReaderPlugin", "readCommercialSms",
                            91, "SmsReaderPlugin.java").log("Sms inbox query cursor was null");
                    result = TransactionList.DEFAULT_INSTANCE;
                } else {
                    FrozenListBuilder transactions = new FrozenListBuilder();
                    // getColumnIndex returns -1 for a column not in the projection, so each field
                    // below is set only when its column was requested.
                    int senderIndex = cursor.getColumnIndex("address");
                    int bodyIndex = cursor.getColumnIndex("body");
                    int dateIndex = cursor.getColumnIndex("date");
                    int idIndex = cursor.getColumnIndex("_id");
                    try {
                        while (cursor.moveToNext()) {
                            ProtoBuilder builder = Transaction.DEFAULT_INSTANCE.createBuilder();
                            if (senderIndex >= 0) {
                                String sender = cursor.getString(senderIndex);
                                // copyOnWrite must run before a write whenever the builder's
                                // instance is not mutable.
                                if (!builder.instance.isMutable()) {
                                    builder.copyOnWrite();
                                }
                                Transaction transaction = (Transaction) builder.instance;
                                // getClass() works as a null check: a null address throws
                                // NullPointerException, which the outer catch turns into an error
                                // reply.
                                sender.getClass();
                                // Presence bits used here: 1 sender, 4 body, 2 timestamp, 8 id.
                                transaction.bitField0 |= 1;
                                transaction.sender = sender;
                            }
                            if (bodyIndex >= 0) {
                                String body = cursor.getString(bodyIndex);
                                if (!builder.instance.isMutable()) {
                                    builder.copyOnWrite();
                                }
                                Transaction transaction = (Transaction) builder.instance;
                                body.getClass();
                                transaction.bitField0 |= 4;
                                transaction.body = body;
                            }
                            if (dateIndex >= 0) {
                                // The date column holds epoch milliseconds, converted to a
                                // timestamp.
                                ProtoTimestamp timestamp = TimestampUtils.fromMillis(cursor.getLong(dateIndex));
                                if (!builder.instance.isMutable()) {
                                    builder.copyOnWrite();
                                }
                                Transaction transaction = (Transaction) builder.instance;
                                timestamp.getClass();
                                transaction.timestamp = timestamp;
                                transaction.bitField0 |= 2;
                            }
                            if (idIndex >= 0) {
                                long id = cursor.getLong(idIndex);
                                if (!builder.instance.isMutable()) {
                                    builder.copyOnWrite();
                                }
                                Transaction transaction = (Transaction) builder.instance;
                                transaction.bitField0 |= 8;
                                transaction.id = id;
                            }
                            transactions.add((Transaction) builder.build());
                        }
                    } finally {
                        // The cursor is closed even when building a row throws.
                        cursor.close();
                    }
                    // Rows are re-sorted with this comparator, so the final order comes from it
                    // rather than from the SQL sort, though the SQL order still decides which rows
                    // the limit keeps.
                    FrozenList sorted = FrozenList.sortedCopyOf(new MergedLambda<>(19), transactions.build());
                    ProtoBuilder listBuilder = TransactionList.DEFAULT_INSTANCE.createBuilder();
                    if (!listBuilder.instance.isMutable()) {
                        listBuilder.copyOnWrite();
                    }
                    TransactionList transactionList = (TransactionList) listBuilder.instance;
                    ProtoList transactionsField = transactionList.transactions;
                    // The repeated field is copied into a modifiable list first when it cannot be
                    // appended to.
                    if (!transactionsField.isModifiable()) {
                        transactionList.transactions = ProtoMessage.mutableCopy(transactionsField);
                    }
                    ProtoCollections.addAll(sorted, transactionList.transactions);
                    result = (TransactionList) listBuilder.build();
                }
                resultBytes = result.toByteArray();
            } catch (ProtoParseException parseException) {
                // Wrapped so a parse failure reaches the catch below as a generic exception with
                // this message.
                throw new IllegalArgumentException("smsFilterConfigBytes cannot be parsed", parseException);
            }
            list.add(0, resultBytes);
        } catch (Throwable t) {
            // Every error reply has exactly three elements.
            list = new ArrayList<>(3);
            if (t instanceof PluginRuntimeException) {
                PluginRuntimeException ex = (PluginRuntimeException) t;
                // A plugin exception reports only its message, in the middle slot.
                list.add(null);
                list.add(ex.getMessage());
                list.add(null);
            } else {
                // Any other throwable reports its text, its simple class name and the
                // Messages.getMessage detail.
                list.add(t.toString());
                list.add(t.getClass().getSimpleName());
                list.add(Messages.getMessage(t));
            }
        }
        reply.reply(list);
    }
}
