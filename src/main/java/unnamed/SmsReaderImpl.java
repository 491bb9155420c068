/*
 * Reads SMS rows from the Android Telephony content provider for a plugin that passes its requests
 * and results as byte arrays. Most entry points parse their input bytes, throw
 * IllegalArgumentException when parsing fails, and turn the embedded query config into a selection
 * through SmsSelectorBuilder. That selection is run against the inbox or the whole SMS table.
 * queryInbox supplies the projection and sort clause, readMessages turns a cursor into CursorRow
 * values, and hashMessage gives each row a string key that getSenderAddress returns and
 * sendMessage matches against. decodeResponse adds incremental reading by carrying an
 * IncrementalReadState between calls, so rows already returned are skipped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

public final class SmsReaderImpl implements SmsReaderService {
    public static final int ZERO = 0;
    private static final nno LOGGER =
            nno.h("com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl");

    static {
        // Touches the hashing classes when this class is loaded.
        int hashingValue = nsj.a;
        nsh hashFunction = nss.a;
    }

    private final Context context;
    private final AppUtils listener;

    public SmsReaderImpl(Context context, AppUtils listener) {
        // Fails fast with NullPointerException when listener is null; context gets no such check.
        listener.getClass();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Combines address, timestamp and body into one string key; a row without a timestamp hashes
     * as if it carried the default timestamp. Each byte field is preceded by its length, so moving
     * characters from the address into the body changes the hashed input. The feed order is fixed:
     * address, seconds, nanos, body. Changing it changes every key that getSenderAddress hands out
     * and that sendMessage compares against.
     */
    public static String hashMessage(CursorRow message) {
        byte[] addressBytes = message.address.getBytes(StandardCharsets.UTF_8);
        byte[] contentBytes = message.body.getBytes(StandardCharsets.UTF_8);

        TimestampMessage timestamp = message.timestamp;
        if (timestamp == null) {
            timestamp = TimestampMessage.DEFAULT_INSTANCE;
        }

        nsr hasher = new nsr();

        hasher.e(addressBytes.length);
        hasher.f(addressBytes);
        hasher.a.putLong(timestamp.seconds);
        hasher.i();

        TimestampMessage nanosSource = message.timestamp;
        if (nanosSource == null) {
            nanosSource = TimestampMessage.DEFAULT_INSTANCE;
        }

        hasher.e(nanosSource.nanos);
        hasher.e(contentBytes.length);
        hasher.f(contentBytes);

        return hasher.g().toString();
    }

    /**
     * Returns the raw cursor for the builder's query, which may be null; the caller owns it and
     * must close it.
     */
    private Cursor queryInbox(SmsSelectorBuilder builder) {
        SmsSelector selector = builder.toSelector();
        ContentResolver contentResolver = this.context.getContentResolver();
        Uri inboxUri = Telephony.Sms.Inbox.CONTENT_URI;
        ngs res = new ngs(4);

        SmsInboxQuery query = builder.query;

        qkx columns = new qkx(query.columns, SmsQueryConfig.COLUMNS_CONVERTER);

        // Each requested column is mapped to its provider column name. Columns with no mapping are
        // logged and left out of the projection, so the query still runs.
        for (SmsColumn field : (Iterable<SmsColumn>) columns) {
            String column = (String) SmsSelectorBuilder.COLUMN_MAP.get(field);
            if (column != null) {
                res.h(column);
                continue;
            }

            ((nnl) ((nnl) SmsSelectorBuilder.LOGGER.c())
                    .i(
                            "com/google/nbu/paisa/flutter/plugins/smsreader/SmsInboxQueryArgs",
                            "getProjection", 76, "SmsInboxQueryArgs.java"
                    ))
                    .u("Found unrecognized sms column: %s", field.name());
        }

        String[] projection = (String[]) res.g().toArray(new String[0]);

        String selection = selector.selection;
        String[] whereValues = (String[]) selector.selectionArgs.toArray(new String[0]);

        // An order value of 0 is treated as 2, so an unset order sorts by date descending. Traced:
        // 0 becomes 2, giving orderIndex 1 and DESC; 3 gives orderIndex 2 and ASC; 1 or any other
        // value throws.
        int orderBy = ProtoEnums.smsQueryOrderBy(query.orderBy);
        if (orderBy == 0) {
            orderBy = 2;
        }

        int orderIndex = orderBy - 1;
        int flags = query.bitField0;

        String sortDirection;
        if (orderIndex != 1) {
            if (orderIndex != 2) {
                throw new IllegalArgumentException(
                        String.format(
                                Locale.US,
                                "SMS Inbox query order by %s is not supoorted",
                                orderBy != 1
                                        ? (
                                        orderBy != 2
                                                ? "SMS_QUERY_ORDER_BY_TIMESTAMP_ASC"
                                                : "SMS_QUERY_ORDER_BY_TIMESTAMP_DESC"
                                )
                                        : "SMS_QUERY_ORDER_BY_UNSPECIFIED"
                        )
                );
            }

            sortDirection = "ASC";
        } else {
            sortDirection = "DESC";
        }

        String sortClause;
        // Bit 8 of the query's bitField0 gates the limit. With the bit set and a limit of 50, the
        // clause is "date DESC LIMIT 50"; with it clear, every matching row comes back. The limit
        // rides in the sort-order argument because this query overload has no limit parameter.
        if ((flags & 8) != 0) {
            sortClause = String.format(Locale.US, "%s %s LIMIT %d", "date", sortDirection, query.limit);
        } else {
            sortClause = String.format(Locale.US, "%s %s", "date", sortDirection);
        }

        return contentResolver.query(inboxUri, projection, selection, whereValues, sortClause);
    }

    /**
     * Queries the inbox with a selector built from the config's query and obj. Rows come back in
     * cursor order unless shouldTransform asks readMessages to sort them. A null cursor is logged
     * and yields nly.a rather than an exception.
     */
    private ngx getMessagesFromInbox(SmsFilterConfig builder, ncr obj, boolean shouldTransform) {
        SmsQueryConfig query = builder.query;
        if (query == null) {
            query = SmsQueryConfig.DEFAULT_INSTANCE;
        }

        SmsSelectorBuilder selectorBuilder = new SmsSelectorBuilder(query, obj);
        Cursor cursor = queryInbox(selectorBuilder);

        if (cursor != null) {
            ngx result;
            // On any failure the cursor is closed before rethrowing, and a failure from close is
            // attached as suppressed, so the original error is the one that propagates.
            try {
                result = readMessages(cursor, shouldTransform);
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ex) {
                        e.addSuppressed(ex);
                    }
                }
                throw e;
            }
            cursor.close();
            return result;
        }

        ((nnl) ((nnl) LOGGER.c())
                .i(
                        "com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl",
                        "getMessagesFromInbox", 351, "SmsReaderServiceImpl.java"
                ))
                .r("Sms inbox query cursor was null");

        return nly.a;
    }

    /**
     * Column indexes are looked up once before the loop. Cursor.getColumnIndex returns -1 for a
     * column absent from the projection, and that index reaches buildCursorRow unchanged.
     */
    private static final ngx readMessages(Cursor cursor, boolean shouldSort) {
        ngs resultBuilder = new ngs(4);

        int addressIndex = cursor.getColumnIndex("address");
        int bodyIndex = cursor.getColumnIndex("body");
        int dateIndex = cursor.getColumnIndex("date");
        int idIndex = cursor.getColumnIndex("_id");

        while (cursor.moveToNext()) {
            resultBuilder.h(RpcHelper.buildCursorRow(cursor, addressIndex, bodyIndex, dateIndex, idIndex));
        }

        ngx result;

        // With shouldSort false the rows keep cursor order. decodeResponse relies on this when it
        // takes the last row's timestamp for the next read state.
        if (!shouldSort) {
            result = resultBuilder.g();
        } else {
            result = ngx.y(
                    new CaseComparator(17),
                    resultBuilder.g()
            );
        }

        return result;
    }

    /**
     * Counts matching inbox rows by fetching only the _id column with no sort clause. The limit is
     * applied only inside queryInbox's sort clause, so a limit in the config does not cap this
     * count. A null cursor is logged and counts as 0.
     */
    @Override
    public final long getMessageCount(byte[] filterConfigBytes) {
        SmsFilterConfig smsFilterConfig;
        try {
            smsFilterConfig = (SmsFilterConfig) qkq.w(
                    SmsFilterConfig.DEFAULT_INSTANCE, filterConfigBytes, qke.a()
            );
        } catch (qlf e) {
            throw new IllegalArgumentException("smsFilterConfigBytes cannot be parsed", e);
        }

        SmsQueryConfig query = smsFilterConfig.query;
        if (query == null) {
            query = SmsQueryConfig.DEFAULT_INSTANCE;
        }

        SmsSelector selector =
                (new SmsSelectorBuilder(query)).toSelector();

        ContentResolver contentResolver = this.context.getContentResolver();
        Uri smsInboxUri = Telephony.Sms.Inbox.CONTENT_URI;

        String idColumn = "_id";
        String[] projection = new String[]{idColumn};

        String where = selector.selection;
        String[] selectionArgs = (String[]) selector.selectionArgs.toArray(new String[0]);

        Cursor cursor = contentResolver.query(
                smsInboxUri,
                projection,
                where,
                selectionArgs,
                null
        );

        if (cursor != null) {
            int count;
            try {
                count = cursor.getCount();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ex) {
                        e.addSuppressed(ex);
                    }
                }
                throw e;
            }
            cursor.close();
            return (long) count;
        }

        ((nnl) ((nnl) LOGGER.c())
                .i(
                        "com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl",
                        "countCommercialSms", 161, "SmsReaderServiceImpl.java"
                ))
                .r("Sms inbox query cursor was null");

        return 0L;
    }

    /**
     * Returns the hashMessage key of the parsed row, the same key sendMessage later matches rows
     * against, rather than a field read out of the row.
     */
    @Override
    public final String getSenderAddress(byte[] bytes) {
        CursorRow message;

        try {
            message = (CursorRow) qkq.w(
                    CursorRow.DEFAULT_INSTANCE,
                    bytes,
                    qke.a()
            );
        } catch (qlf e) {
            throw new IllegalArgumentException("rawSmsBytes cannot be parsed", e);
        }

        return hashMessage(message);
    }

    @Override
    public final List queryMessages(long timestamp, List filterConfigs) {
        if (filterConfigs.isEmpty()) {
            return nly.a;
        }

        ngs adapter = new ngs(4);

        List timestampList =
                ngx.q(timestamp);

        SmsSelector timestampSelector;
        // Builds one placeholder per id so the values go in as selection arguments; three ids give
        // "_id IN (?,?,?)", with a comma after every placeholder but the last. An empty id list
        // uses SmsSelector.NONE instead, avoiding an empty "IN ()".
        if (!timestampList.isEmpty()) {
            StringBuilder selectionBuilder = new StringBuilder("_id IN (");
            ngs valueBuilder = new ngs(4);

            int i = 0;
            int size = ((nly) timestampList).d;

            while (i < size) {
                selectionBuilder.append('?');

                if (i < size - 1) {
                    selectionBuilder.append(',');
                }

                valueBuilder.h(String.valueOf(timestampList.get(i)));
                i++;
            }

            selectionBuilder.append(')');

            String selection = selectionBuilder.toString();
            List selectionArgs = valueBuilder.g();

            timestampSelector = SmsSelector.of(selection, selectionArgs);
        } else {
            timestampSelector = SmsSelector.NONE;
        }

        for (byte[] bytes : (List<byte[]>) filterConfigs) {
            SmsFilterConfig smsFilterConfig;

            try {
                smsFilterConfig = (SmsFilterConfig) qkq.w(
                        SmsFilterConfig.DEFAULT_INSTANCE,
                        bytes,
                        qke.a()
                );
            } catch (qlf e) {
                throw new IllegalArgumentException("smsFilterConfigBytes cannot be parsed", e);
            }

            SmsQueryConfig query = smsFilterConfig.query;
            if (query == null) {
                query = SmsQueryConfig.DEFAULT_INSTANCE;
            }

            SmsSelectorBuilder smsSelectorBuilder = new SmsSelectorBuilder(query);
            SmsSelector selector = smsSelectorBuilder.toSelector();

            // The id restriction is combined with each config's own selection, so every config is
            // checked against the same id set.
            SmsSelector mergedSelector = selector.and(timestampSelector);

            ContentResolver contentResolver = this.context.getContentResolver();
            Uri inboxUri = Telephony.Sms.Inbox.CONTENT_URI;
            String[] projection = new String[]{"_id"};
            String selection = mergedSelector.selection;
            String[] selectionArgs = (String[]) mergedSelector.selectionArgs.toArray(new String[0]);

            Cursor cursor = contentResolver.query(
                    inboxUri,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );

            // A null cursor counts as no match, and finally closes the cursor even when getCount
            // throws.
            try {
                boolean hasResults = false;

                if (cursor != null) {
                    int count = cursor.getCount();
                    if (count > 0) {
                        hasResults = true;
                    }
                }

                adapter.h(hasResults);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return adapter.g();
    }

    /**
     * Reads every row of the whole SMS table, not only the inbox, with a fixed four-column
     * projection and no selection, and returns the bytes of an SmsReadResult holding the sorted
     * rows. Try-with-resources accepts a null cursor and skips closing it; that case is logged and
     * yields the default instance's bytes.
     */
    @Override
    public final byte[] readAllSms() {
        ContentResolver contentResolver = this.context.getContentResolver();

        final String[] projection = new String[]{"address", "body", "date", "_id"};

        try (Cursor cursor = contentResolver.query(
                Telephony.Sms.CONTENT_URI,
                projection,
                null,
                null,
                null
        )) {
            if (cursor == null) {
                ((nnl) ((nnl) LOGGER.c())
                        .i(
                                "com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl",
                                "debugReadAllSms",
                                185,
                                "SmsReaderServiceImpl.java"
                        ))
                        .r("Sms query cursor was null");

                return SmsReadResult.DEFAULT_INSTANCE.g();
            }

            ngx result = readMessages(cursor, true);
            qkl builder = SmsReadResult.DEFAULT_INSTANCE.k();
            builder.Y(result);
            return ((SmsReadResult) builder.q()).g();
        }
    }

    /**
     * Runs the config's own query against the inbox and returns the bytes of an SmsReadResult
     * holding the sorted rows. Unlike readAllSms, it honours the query's columns, selection, order
     * and limit.
     */
    @Override
    public final byte[] encodeRequest(byte[] bytes) {
        SmsFilterConfig smsFilterConfig;
        try {
            smsFilterConfig = (SmsFilterConfig) qkq.w(
                    SmsFilterConfig.DEFAULT_INSTANCE,
                    bytes,
                    qke.a()
            );
        } catch (qlf e) {
            throw new IllegalArgumentException("smsFilterConfigBytes cannot be parsed", e);
        }

        // Requires bit 4, the same bit that sendMessage uses to choose between the configured
        // inbox query and a full-table read.
        Preconditions2.checkArgument((smsFilterConfig.bitField0 & 4) != 0, "smsFilterConfig: must define how to query.");

        SmsQueryConfig query = smsFilterConfig.query;
        if (query == null) {
            query = SmsQueryConfig.DEFAULT_INSTANCE;
        }

        SmsSelectorBuilder smsSelectorBuilder = new SmsSelectorBuilder(query);
        // queryInbox can throw for an unsupported order value before any cursor exists, so nothing
        // needs closing in that case.
        Cursor cursor = queryInbox(smsSelectorBuilder);

        qjc messageResult;
        if (cursor != null) {
            try {
                ngx messages = readMessages(cursor, true);
                qkl builder = SmsReadResult.DEFAULT_INSTANCE.k();
                builder.Y(messages);
                messageResult = (SmsReadResult) builder.q();
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ex) {
                        e.addSuppressed(ex);
                    }
                }
                throw e;
            }
        } else {
            ((nnl) ((nnl) LOGGER.c())
                    .i(
                            "com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl",
                            "readCommercialSms",
                            70,
                            "SmsReaderServiceImpl.java"
                    ))
                    .r("Sms inbox query cursor was null");

            messageResult = SmsReadResult.DEFAULT_INSTANCE;
        }

        // On success the cursor is closed only after the result is built; on failure the catch
        // above has already closed it.
        if (cursor != null) {
            cursor.close();
        }

        return messageResult.g();
    }

    /**
     * Reads inbox rows for a plugin request and returns SmsReadResult bytes. With bit 8 set on the
     * filter config it reads incrementally: it drops rows whose ids the request's read state
     * already lists, records whether the end was reached, and attaches an updated read state for
     * the next call. Without bit 8 it returns all matching rows, sorted.
     */
    @Override
    public final byte[] decodeResponse(byte[] bytes) {
        SmsReaderPluginRequest smsReaderPluginRequest;
        try {
            smsReaderPluginRequest = (SmsReaderPluginRequest) qkq.w(SmsReaderPluginRequest.DEFAULT_INSTANCE, bytes, qke.a());
        } catch (qlf e) {
            throw new IllegalArgumentException("smsReaderPluginRequest cannot be parsed", e);
        }

        byte filterFlag = 1;
        Preconditions2.checkArgument(
                (smsReaderPluginRequest.bitField0 & filterFlag) == filterFlag,
                "smsReaderPluginRequest: must define the filter config."
        );

        // This fallback can apply only when bit 1 passed the check above but filterConfig is still
        // null.
        SmsFilterConfig smsFilterConfig = smsReaderPluginRequest.filterConfig;
        if (smsFilterConfig == null) {
            smsFilterConfig = SmsFilterConfig.DEFAULT_INSTANCE;
        }

        qkl builder = SmsReadResult.DEFAULT_INSTANCE.k();

        if ((smsFilterConfig.bitField0 & 8) != 0) {
            // readIds and lastTimestamp below are filled from row ids and timestamps, so both
            // columns must be in the query's projection.
            ngx requiredColumns =
                    ngx.r(
                            SmsColumn.SMS_COLUMN_DATE,
                            SmsColumn.SMS_COLUMN_ID
                    );

            SmsQueryConfig query = smsFilterConfig.query;
            if (query == null) {
                query = SmsQueryConfig.DEFAULT_INSTANCE;
            }

            qkx filterColumns = new qkx(query.columns, SmsQueryConfig.COLUMNS_CONVERTER);

            boolean hasRequiredColumns = filterColumns.containsAll(requiredColumns);
            Preconditions2.checkArgument(
                    hasRequiredColumns,
                    "Sms ID and timestamp are required columns for incremental reading."
            );

            IncrementalReadState filterWrapper = smsReaderPluginRequest.readState;
            IncrementalReadState defaultFilter = IncrementalReadState.DEFAULT_INSTANCE;
            if (filterWrapper == null) {
                filterWrapper = defaultFilter;
            }

            ncr policy;
            // A missing state, or one equal to the default instance, counts as no prior position
            // and uses nbb.a. Otherwise the state is wrapped with ncr.j and passed into the
            // selector.
            if (filterWrapper.equals(defaultFilter)) {
                policy = nbb.a;
            } else {
                IncrementalReadState overrideFilter = smsReaderPluginRequest.readState;
                if (overrideFilter == null) {
                    overrideFilter = defaultFilter;
                }
                policy = ncr.j(overrideFilter);
            }

            // Rows are left unsorted, in cursor order, so the last row gives the boundary recorded
            // in the new state.
            ngx inboxMessages =
                    getMessagesFromInbox(smsFilterConfig, policy, false);

            SmsQueryConfig queryConfig = smsFilterConfig.query;
            if (queryConfig == null) {
                queryConfig = SmsQueryConfig.DEFAULT_INSTANCE;
            }

            int limit = queryConfig.limit;

            // complete is true when no limit is set or when fewer rows came back than the limit:
            // with a limit of 50, 30 rows give true and 50 rows give false. The raw row count is
            // used, before already-read ids are removed, so filtering cannot make a full page look
            // final.
            int unreachable = (queryConfig.bitField0 & 8);
            boolean reachedEnd =
                    unreachable == 0 || ((nly) inboxMessages).d < limit;

            // Fields are written straight into builder.b after builder.t(), each with its bit in
            // bitField0; the later direct writes follow the same sequence.
            builder.t();
            SmsReadResult resultMessage = (SmsReadResult) builder.b;
            resultMessage.bitField0 |= 2;
            resultMessage.complete = reachedEnd;

            ngx messages = inboxMessages;

            // Rows are dropped only when a prior state exists and lists ids. For example, readIds
            // {5, 7} against rows 4, 5, 6, 7 leave rows 4 and 6.
            if (policy.g()) {
                Object policyVal = policy.c();
                IncrementalReadState actualPolicy = (IncrementalReadState) policyVal;

                if (actualPolicy.readIds.size() != 0) {
                    nhs idSet =
                            nhs.n(actualPolicy.readIds);
                    ngs filtered = new ngs(4);

                    int size = ((nly) inboxMessages).d;
                    int filterIndex = 0;

                    while (filterIndex < size) {
                        CursorRow row = (CursorRow) inboxMessages.get(filterIndex);
                        if (!idSet.contains(row.id)) {
                            filtered.h(row);
                        }
                        filterIndex++;
                    }

                    messages = filtered.g();
                }
            }

            builder.Y(messages);

            // finalPolicy starts as the request's state and is replaced only if this read returned
            // rows, so an empty read echoes the old state back unchanged.
            IncrementalReadState finalPolicy = smsReaderPluginRequest.readState;
            if (finalPolicy == null) {
                finalPolicy = defaultFilter;
            }

            SmsQueryConfig finalQuery = smsFilterConfig.query;
            if (finalQuery == null) {
                finalQuery = SmsQueryConfig.DEFAULT_INSTANCE;
            }

            // Same default as in queryInbox: an order value of 0 is treated as 2.
            int queryType = ProtoEnums.smsQueryOrderBy(finalQuery.orderBy);
            if (queryType == 0) {
                queryType = 2;
            }

            if (!inboxMessages.isEmpty()) {
                // The new state is built from the default instance, so only metadata is copied
                // from the old state; the old readIds are replaced by the ids collected below, not
                // merged with them.
                qkl policyBuilder = defaultFilter.k();

                qkc existingState = finalPolicy.metadata;
                if (existingState == null) {
                    existingState = qkc.a;
                }

                policyBuilder.t();
                IncrementalReadState updatedPolicy = (IncrementalReadState) policyBuilder.b;
                updatedPolicy.metadata = existingState;
                updatedPolicy.bitField0 |= 2;

                // lastTimestamp comes from the last row in cursor order, or is the default
                // timestamp when that row has none.
                CursorRow lastRow = (CursorRow) Preconditions2.getLast(inboxMessages);

                TimestampMessage latestTs = lastRow.timestamp;
                if (latestTs == null) {
                    latestTs = TimestampMessage.DEFAULT_INSTANCE;
                }

                policyBuilder.t();
                IncrementalReadState updated2 = (IncrementalReadState) policyBuilder.b;
                updated2.lastTimestamp = latestTs;
                updated2.bitField0 |= 1;

                Stream stream = inboxMessages.stream();

                // Only rows accepted by SmsTimeFilter, given the order, the new boundary and the
                // old state, contribute to readIds; CaseFunction(1) maps each kept row to the
                // value that gets stored.
                SmsTimeFilter timeFilter =
                        new SmsTimeFilter(queryType, latestTs, finalPolicy);

                Stream filteredStream =
                        stream.filter(timeFilter);

                CaseFunction mapper = new CaseFunction(1);

                Stream idStream = filteredStream.map(mapper);

                Iterable idList =
                        (Iterable) idStream.collect(nfb.a);

                policyBuilder.t();
                IncrementalReadState mutablePolicy = (IncrementalReadState) policyBuilder.b;

                qky idSetField = mutablePolicy.readIds;
                if (!idSetField.c()) {
                    mutablePolicy.readIds =
                            (qky) qkq.A(idSetField);
                }

                qjb.g(idList, mutablePolicy.readIds);

                finalPolicy = (IncrementalReadState) policyBuilder.q();
            }

            // The state is attached only when it differs from the default instance, so a first
            // read that returns no rows leaves readState unset.
            if (!finalPolicy.equals(defaultFilter)) {
                builder.t();
                SmsReadResult outputMessage = (SmsReadResult) builder.b;
                finalPolicy.getClass();
                outputMessage.readState = finalPolicy;
                outputMessage.bitField0 |= 1;
            }

        } else {
            // Non-incremental reads pass nbb.a and ask for the rows to be sorted.
            ngx result =
                    getMessagesFromInbox(smsFilterConfig, nbb.a, true);
            builder.Y(result);
        }

        return ((SmsReadResult) builder.q()).g();
    }

    /**
     * Returns the g() bytes of the first row whose hashMessage key equals hash, or null when no
     * row matches or the cursor is null. With bit 4 set, the configured inbox query is scanned;
     * otherwise every row of the whole SMS table is.
     */
    @Override
    public final byte[] sendMessage(String hash, byte[] filterConfigBytes) {
        SmsFilterConfig smsFilterConfig;
        try {
            smsFilterConfig = (SmsFilterConfig) qkq.w(SmsFilterConfig.DEFAULT_INSTANCE, filterConfigBytes, qke.a());
        } catch (qlf e) {
            throw new IllegalArgumentException("smsFilterConfigBytes cannot be parsed", e);
        }

        Cursor cursor;
        if ((smsFilterConfig.bitField0 & 4) != 0) {
            cursor = this.queryInbox((new SmsSelectorBuilder(smsFilterConfig.query == null ? SmsQueryConfig.DEFAULT_INSTANCE : smsFilterConfig.query)));
        } else {
            cursor = this.context.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"address", "body", "date", "_id"}, null, null, null);
        }

        if (cursor != null) {
            byte[] result;
            try {
                int addressIndex = cursor.getColumnIndex("address");
                int bodyIndex = cursor.getColumnIndex("body");
                int dateIndex = cursor.getColumnIndex("date");
                int idIndex = cursor.getColumnIndex("_id");

                // Each row is built and hashed until a match is found, so the cost grows with the
                // number of rows before it, and the first match wins if two rows share a key.
                while (true) {
                    if (!cursor.moveToNext()) {
                        result = null;
                        break;
                    }

                    CursorRow row = RpcHelper.buildCursorRow(cursor, addressIndex, bodyIndex, dateIndex, idIndex);
                    String rowHash = hashMessage(row);
                    if (rowHash.equals(hash)) {
                        result = row.g();
                        break;
                    }
                }
            } catch (Throwable e) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ex) {
                        e.addSuppressed(ex);
                    }
                }

                throw e;
            }
            cursor.close();
            return result;
        } else {
            ((nnl) ((nnl) LOGGER.c())
                    .i(
                            "com/google/nbu/paisa/flutter/plugins/smsreader/variants/SmsReaderServiceImpl",
                            "retrieveSmsByHash", 297, "SmsReaderServiceImpl.java"
                    ))
                    .r("Sms query cursor was null");

            return null;
        }
    }
}
