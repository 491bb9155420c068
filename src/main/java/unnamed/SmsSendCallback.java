/*
 * Turns the outcome of a background SMS send into a reply on the Flutter result, given as a map
 * with "stateKey". A failed future replies state 2 with result code -1; a non-zero state, or an
 * outbox check explicitly turned off, replies with the state plus any result and error codes. When
 * the state is 0 and the check is wanted, it needs READ_SMS and then confirms the send by reading
 * the sent-messages provider for the recipient, body and send timestamp, replying state 0 only
 * when exactly one row matches.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import io.flutter.plugin.common.MethodChannel;

final class SmsSendCallback implements AsyncCallback {
    final Boolean shouldCheckOutbox;
    final MethodChannel.Result result;
    final String message;
    final String recipient;
    /**
     * Captured by the plugin before the send started; used as the sentTimestamp filter of the
     * outbox query.
     */
    final long timestampMillis;
    final SmsSenderPlugin plugin;

    public SmsSendCallback(SmsSenderPlugin plugin, Boolean shouldCheckOutbox, MethodChannel.Result result, String message, String recipient, long timestampMillis) {
        this.shouldCheckOutbox = shouldCheckOutbox;
        this.result = result;
        this.message = message;
        this.recipient = recipient;
        this.timestampMillis = timestampMillis;
        this.plugin = plugin;
    }

    @Override
    public final void onFailure(Throwable t) {
        LoggingUtils.logWithThrowable(SmsSenderPlugin.LOGGER.atSevere(), "Failed to send background sms", "com/google/android/flutter/plugins/sms/SmsSenderPlugin$2", "onFailure", '¹', "SmsSenderPlugin.java", t);
        KeyValueMap map = KeyValueMap.of("stateKey", 2, "resultCodeKey", -1);
        result.success(map);
    }

    @Override
    public final void onSuccess(Object smsResultObj) {
        SmsResult smsResult = (SmsResult)smsResultObj;
        // Boolean.FALSE.equals is false for null, so a null shouldCheckOutbox behaves like true
        // and a state-0 result still goes through the outbox check.
        if (smsResult.state != 0 || Boolean.FALSE.equals(this.shouldCheckOutbox)) {
            MethodChannel.Result result = this.result;
            ExtrasBuilder extras = new ExtrasBuilder();
            extras.put("stateKey", smsResult.state);
            Integer resultCode = smsResult.resultCode;
            // Codes are added only when present, so the map may hold just "stateKey".
            if (resultCode != null) {
                extras.put("resultCodeKey", resultCode);
            }

            Integer errorCode = smsResult.errorCode;
            if (errorCode != null) {
                extras.put("errorCodeKey", errorCode);
            }

            result.success(extras.build());
        } else {
            boolean permissionGranted;
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (this.plugin.activity.checkPermission("android.permission.READ_SMS", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                permissionGranted = true;
            } else {
                permissionGranted = false;
            }
            if (!permissionGranted) {
                SmsSenderPlugin.LOGGER.atSevere().withInjectedLogSite("com/google/android/flutter/plugins/sms/SmsSenderPlugin$2", "onSuccess", 170, "SmsSenderPlugin.java").log("READ_SMS permission not granted");
                // Result code -2 marks a missing READ_SMS permission, distinct from -1 for a
                // failed send.
                this.result.success(KeyValueMap.of("stateKey", 2, "resultCodeKey", -2));
            } else {
                MethodChannel.Result result = this.result;
                SmsSenderPlugin plugin = this.plugin;
                String message = this.message;
                String recipient = this.recipient;
                long timestampMillis = this.timestampMillis;

                OutboxQueryBuilder queryBuilder = new OutboxQueryBuilder(null, null, null);
                queryBuilder.setBodyMatchOperator(MatchOperator.EQUALS);
                queryBuilder.recipient = CallingApp.of(recipient);
                queryBuilder.messageBody = CallingApp.of(message);
                queryBuilder.setBodyMatchOperator(MatchOperator.EQUALS);
                queryBuilder.sentTimestamp = CallingApp.of(timestampMillis);
                // Up to five rows are read so that several matches can be told apart from exactly
                // one.
                queryBuilder.limit = CallingApp.of(5);
                Object bodyMatchOperator = queryBuilder.bodyMatchOperator;
                if (bodyMatchOperator == null) {
                    throw new IllegalStateException("Missing required properties: bodyMatchOperator");
                }
                OutboxQuery query = new OutboxQuery((CallingApp) queryBuilder.recipient, (CallingApp) queryBuilder.messageBody,
                        (MatchOperator) bodyMatchOperator, (CallingApp) queryBuilder.sentTimestamp, (CallingApp) queryBuilder.limit);

                Context context = plugin.activity;
                if (query.recipient.isPresent()) {
                    // A blank or whitespace-only recipient or body is rejected through
                    // checkArgument before any query runs.
                    StringUtils.checkArgument(!CharacterMatcher.WHITESPACE.matchesAllOf((CharSequence) query.recipient.get()), "Recipient can not be blank");
                }
                if (query.messageBody.isPresent()) {
                    StringUtils.checkArgument(!CharacterMatcher.WHITESPACE.matchesAllOf((CharSequence) query.messageBody.get()), "Message body can not be blank");
                }

                ContentResolver contentResolver = context.getContentResolver();
                FrozenListBuilder sentMessagesBuilder = new FrozenListBuilder();
                String[] projection = {"address", "body", "date"};
                Cursor cursor;
                // From API 26 ContentResolver accepts selection, sort and limit as a query-args
                // Bundle; older versions get them as a selection string, its arguments and a
                // sort-order string.
                if (Build.VERSION.SDK_INT >= 26) {
                    Uri uri = Telephony.Sms.Sent.CONTENT_URI;
                    CallingApp selection = QueryUtils.buildSelection(query);
                    Bundle queryArgs = new Bundle();
                    queryArgs.putStringArray("android:query-arg-sort-columns", new String[]{"date"});
                    // 1 sorts in descending order.
                    queryArgs.putInt("android:query-arg-sort-direction", 1);
                    // Selection and its arguments are set only when buildSelection yields one;
                    // otherwise the query is narrowed only by the limit.
                    if (selection.isPresent()) {
                        queryArgs.putString("android:query-arg-sql-selection", ((SelectionClause) selection.get()).selection);
                        queryArgs.putStringArray("android:query-arg-sql-selection-args",
                                (String[]) ((SelectionClause) selection.get()).selectionArgs.toArray(new String[0]));
                    }
                    if (query.limit.isPresent()) {
                        queryArgs.putInt("android:query-arg-limit", (Integer) query.limit.get());
                    }
                    cursor = contentResolver.query(uri, projection, queryArgs, null);
                } else {
                    Uri uri = Telephony.Sms.Sent.CONTENT_URI;
                    CallingApp selection = QueryUtils.buildSelection(query);
                    // The sort order is "date DESC" followed by whatever the limit transform
                    // produces, or nothing when no limit is set.
                    cursor = contentResolver.query(uri, projection, (String) selection.transform(new QueryPartFunction(2)).orNull(),
                            (String[]) selection.transform(new QueryPartFunction(3)).transform(new QueryPartFunction(4)).orNull(),
                            String.format("%s DESC%s", "date", query.limit.transform(new QueryPartFunction(5)).or("")));
                }
                // Closing the cursor on failure and attaching any close error as suppressed
                // matches what try-with-resources does; the original error is rethrown.
                try {
                    while (cursor != null && cursor.moveToNext()) {
                        long date = cursor.getLong(cursor.getColumnIndexOrThrow("date"));
                        String address = cursor.getString(cursor.getColumnIndexOrThrow("address"));
                        String body = cursor.getString(cursor.getColumnIndexOrThrow("body"));
                        // Only the last ten characters of the address are kept.
                        String addressSuffix = address.substring(Math.max(0, address.length() - 10));
                        // For example "+441234567890" keeps "1234567890", and an address of ten
                        // characters or fewer is kept whole.
                        sentMessagesBuilder.add(new SentSms(date, addressSuffix, body));
                    }
                } catch (Throwable t) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                if (cursor != null) {
                    cursor.close();
                }

                FrozenList sentMessages = sentMessagesBuilder.build();
                KeyValueMap response;
                // Exactly one matching sent message confirms the SMS was sent.
                if (sentMessages.size() != 1) {
                    // Several matches give -4 and none gives -3; both are logged and reported as
                    // state 2.
                    int resultCode;
                    if (!sentMessages.isEmpty()) {
                        resultCode = -4;
                    } else {
                        resultCode = -3;
                    }
                    SmsSenderPlugin.LOGGER.atSevere().withInjectedLogSite("com/google/android/flutter/plugins/sms/SmsSenderPlugin", "checkInOutbox", 215, "SmsSenderPlugin.java").log("SMS sent check detection using outbox read return failure [result code = %d]", resultCode);
                    response = KeyValueMap.of("stateKey", 2, "resultCodeKey", resultCode);
                } else {
                    response = KeyValueMap.of("stateKey", 0);
                }
                // Failures on this path are reported as success maps with state 2 rather than
                // through result.error.
                result.success(response);
            }
        }
    }
}
