/*
 * Persists inbox threads in the SQLite table inbox_threads, using one SqliteHelper per account id
 * that is made on first use and then cached. Every public method is synchronized on the store,
 * opens a writable database, runs its statements and closes the database on every path. Reads and
 * deletes are expressed as lists of SqlQuery selections, and queryThreads and deleteThreads run
 * each list inside one transaction. insertOrReplaceThread writes a new row, or overwrites an
 * existing one only when the incoming last-updated version is higher, and its StoreResult tells
 * the caller which happened. Runtime failures are logged and turned into an empty list, false, a
 * rejected result or nothing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SqliteInboxThreadStore implements ThreadDataStore {
	private static final Logger3 logger = Logger3.n("GnpSdk");
	private final Context context;
	/**
	 * Keyed by account id as a Long, with -1 for a null account. Entries are added but never
	 * removed.
	 */
	private final HashMap helpersByAccount;
	/**
	 * Its a() result is cast to InboxEventFactory to report database errors met while reading
	 * rows.
	 */
	private final ljz helperProvider;

	public SqliteInboxThreadStore(Context context, ljz helperProvider) {
		this.context = context;
		this.helpersByAccount = new HashMap();
		this.helperProvider = helperProvider;
	}

	/**
	 * All null-account calls share the helper for id -1. The method is synchronized so that two
	 * callers cannot both miss the key and each create a helper.
	 */
	private synchronized SqliteHelper getDbHelper(Account2 account) {
		long accountId;
		if (account != null) {
			accountId = account.id;
		} else {
			accountId = -1L;
		}

		Long key = accountId;
		if (!this.helpersByAccount.containsKey(key)) {
			this.helpersByAccount.put(key, new SqliteHelper(this.context, accountId));
		}

		return (SqliteHelper) this.helpersByAccount.get(key);
	}

	/**
	 * Results from the queries are appended in query order, and each query's rows are ordered by
	 * last_notification_version, highest first. The limit applies to each query, not to the total:
	 * two queries with limit 10 can return up to 20 threads.
	 */
	private AidList queryThreads(Account2 account, List queries, Long limit) {
		ComponentNameCollector threads = new ComponentNameCollector();
		SQLiteDatabase database = null;
		try {
			database = this.getDbHelper(account).getWritableDatabase();
			database.beginTransaction();
			try {
				Iterator iterator = queries.listIterator();
				while (iterator.hasNext()) {
					SqlQuery query = (SqlQuery) iterator.next();
					// A null limit passes null as the LIMIT argument, so every matching row is
					// returned.
					Cursor cursor = database.query("inbox_threads", null, query.selection, query.selectionArgs(),
							null, null, "last_notification_version DESC",
							limit == null ? null : Long.toString(limit.longValue()));
					AidList cursorThreads;
					try {
						ComponentNameCollector collector = new ComponentNameCollector();
						try {
							// Column names must match those written by insertOrReplaceThread,
							// including the double underscore in last_updated__version.
							while (cursor.moveToNext()) {
								InboxThreadBuilder builder = NotificationUtils.newThreadBuilder();
								builder.setThreadId(cursor.getString(CursorHelper.columnIndex(cursor, "thread_id")));
								builder.setReadState(PigeonHelpers.mapToCodeFive(cursor.getInt(CursorHelper.columnIndex(cursor, "read_state"))));
								builder.setCountBehavior(ObjectUtils.enumFromNumber(cursor.getInt(CursorHelper.columnIndex(cursor, "count_behavior"))));
								builder.setSystemTrayBehavior(ObjectUtils.enumFromNumber(cursor.getInt(CursorHelper.columnIndex(cursor, "system_tray_behavior"))));
								builder.setLastUpdatedVersion(cursor.getLong(CursorHelper.columnIndex(cursor, "last_updated__version")));
								builder.setLastNotificationVersion(cursor.getLong(CursorHelper.columnIndex(cursor, "last_notification_version")));
								builder.setActions(ActionConverter.fromProtos(CursorHelper.readProtoList(cursor, ActionColumn.DEFAULT_INSTANCE, "actions")));
								builder.setPayloadType(cursor.getString(CursorHelper.columnIndex(cursor, "payload_type")));
								builder.setRenderedMessage((RenderedMessage) CursorHelper.readProto(cursor, RenderedMessage.DEFAULT_INSTANCE, "rendered_message"));
								builder.setPayload((PayloadProto) CursorHelper.readProto(cursor, PayloadProto.DEFAULT_INSTANCE, "payload"));
								builder.setUpdateThreadStateToken(cursor.getString(CursorHelper.columnIndex(cursor, "update_thread_state_token")));
								builder.setStoredTimestamp(cursor.getLong(CursorHelper.columnIndex(cursor, "thread_stored_timestamp")));
								builder.setExpirationTimestamp(cursor.getLong(CursorHelper.columnIndex(cursor, "expiration_timestamp")));
								builder.setCreationId(cursor.getLong(CursorHelper.columnIndex(cursor, "creation_id")));
								builder.setOpaqueBackendData(kuw.s(cursor.getBlob(CursorHelper.columnIndex(cursor, "opaque_backend_data"))));
								collector.h(builder.build());
							}
						} catch (CursorException e) {
							EventBuilder event = ((InboxEventFactory) this.helperProvider.a()).createFailureEvent(EventReason.DATABASE_ERROR);
							event.withAccount(account);
							event.dispatch();
						}
						cursorThreads = collector.g();
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
					threads.j(cursorThreads);
				}

				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
			return threads.g();
		} catch (RuntimeException e) {
			logger.g().h(e)
					.i("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl",
					"executeQuery", 216, "ChimeInboxThreadStorageImpl.java")
					.u("Error getting ChimeThreads for account. Queries: %s", queries);
			return EmptyAidList.a;
		} finally {
			if (database != null) {
				database.close();
			}
		}
	}

	/**
	 * Deleted counts are summed over all queries. The result is true only if at least one row
	 * went, and false on zero rows or on a failure.
	 */
	private boolean deleteThreads(Account2 account, List queries) {
		SQLiteDatabase database = null;
		try {
			int deleted;
			try {
				database = this.getDbHelper(account).getWritableDatabase();
				database.beginTransaction();
				try {
					Iterator iterator = queries.listIterator();
					deleted = 0;
					while (iterator.hasNext()) {
						SqlQuery query = (SqlQuery) iterator.next();
						deleted += database.delete("inbox_threads", query.selection, query.selectionArgs());
					}
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			} catch (RuntimeException e) {
				logger.g().h(e)
						.i("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl",
						"executeDelete", 267, "ChimeInboxThreadStorageImpl.java")
						.u("Error deleting ChimeThreads for account. Queries: %s", queries);
				return false;
			}
			return deleted > 0;
		} finally {
			if (database != null) {
				database.close();
			}
		}
	}

	@Override
	public final synchronized StoreResult insertOrReplaceThread(Account2 account, InboxThread thread) {
		SQLiteDatabase database = null;
		try {
			ContentValues values = new ContentValues(1);
			values.put("thread_id", thread.threadId);
			values.put("read_state", Integer.valueOf(thread.readState - 1));
			values.put("count_behavior", Integer.valueOf(thread.countBehavior - 1));
			values.put("system_tray_behavior", Integer.valueOf(thread.systemTrayBehavior - 1));
			values.put("last_updated__version", Long.valueOf(thread.lastUpdatedVersion));
			values.put("last_notification_version", Long.valueOf(thread.lastNotificationVersion));
			values.put("payload_type", thread.payloadType);
			values.put("update_thread_state_token", thread.updateThreadStateToken);
			values.put("expiration_timestamp", Long.valueOf(thread.expirationTimestamp));
			// The stored time is the current time, not a time taken from the thread. deleteOlderThan
			// ages rows out by this value.
			values.put("thread_stored_timestamp", Long.valueOf(Clock.now().toEpochMilli()));
			values.put("creation_id", Long.valueOf(thread.creationId));
			values.put("opaque_backend_data", thread.opaqueBackendData.z());
			values.put("rendered_message", thread.renderedMessage.i());
			// Each action's serialized proto is wrapped as the value of a PayloadProto inside one
			// ActionList. With no actions the column is set to null.
			if (!thread.actions.isEmpty()) {
				kvp actionsBuilder = ActionList.DEFAULT_INSTANCE.m();
				for (ActionConverter action : (List<ActionConverter>) thread.actions) {
					kvp payloadBuilder = PayloadProto.DEFAULT_INSTANCE.m();
					kuw actionBytes = action.toProto().g();
					if (!payloadBuilder.b.B()) {
						payloadBuilder.t();
					}
					((PayloadProto) payloadBuilder.b).value = actionBytes;
					actionsBuilder.Q((PayloadProto) payloadBuilder.q());
				}
				values.put("actions", ((ActionList) actionsBuilder.q()).i());
			} else {
				values.putNull("actions");
			}

			PayloadProto payload = thread.payload;
			// A null payload is written as SQL NULL rather than skipped, so a replace clears any
			// earlier payload.
			if (payload != null) {
				values.put("payload", payload.i());
			} else {
				values.putNull("payload");
			}

			database = this.getDbHelper(account).getWritableDatabase();
			// 4 ignores the conflict; an existing row is then replaced only by a newer version.
			if (database.insertWithOnConflict("inbox_threads", null, values, 4) > 0L) {
				return StoreResult.INSERTED;
			}

			// The insert added no row, so an update is tried that matches this thread id only
			// where the stored version is lower. With a stored version of 7, an incoming 8 gives
			// REPLACED, while 7 or 6 match nothing and give REJECTED_SAME_VERSION.
			SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
			queryBuilder.append("thread_id");
			queryBuilder.appendWithArgs(" = ?", thread.threadId);
			queryBuilder.append(" AND ");
			queryBuilder.append("last_updated__version");
			queryBuilder.appendWithArgs(" < ?", Long.toString(thread.lastUpdatedVersion));
			SqlQuery query = queryBuilder.build();
			return database.update("inbox_threads", values, query.selection, query.selectionArgs()) > 0
					? StoreResult.REPLACED
					: StoreResult.REJECTED_SAME_VERSION;
		} catch (RuntimeException e) {
			logger.g().h(e)
					.i("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl",
					"insertOrReplaceThread", 190, "ChimeInboxThreadStorageImpl.java")
					.u("Error inserting ChimeThread for account %s", thread);
			return StoreResult.REJECTED_DB_ERROR;
		} finally {
			if (database != null) {
				database.close();
			}
		}
	}

	@Override
	public final synchronized AidList listThreads(Account2 account) {
		return this.queryThreads(account, AidList.q(new SqlQueryBuilder().build()), null);
	}

	@Override
	public final synchronized AidList listThreadsSince(Account2 account, Long limit) {
		return this.queryThreads(account, AidList.q(new SqlQueryBuilder().build()), limit);
	}

	@Override
	public final synchronized AidList queryByTags(Account2 account, String... tags) {
		// CursorHelper.inQueries turns the ids into thread_id queries, all run in one transaction.
		// Ids with no row add nothing.
		return this.queryThreads(account, CursorHelper.inQueries(null, "thread_id", tags), null);
	}

	@Override
	public final synchronized boolean deleteByIds(Account2 account, String... tags) {
		// Returns true if at least one of the ids had a row.
		return this.deleteThreads(account, CursorHelper.inQueries(null, "thread_id", tags));
	}

	@Override
	public final synchronized void deleteAll(Account2 account) {
		// The delete result is not passed on.
		this.deleteThreads(account, AidList.q(new SqlQueryBuilder().build()));
	}

	@Override
	public final synchronized void deleteOlderThan(Account2 account, long maxAge) {
		SqlQueryBuilder queryBuilder = new SqlQueryBuilder();
		queryBuilder.append("thread_stored_timestamp");
		// The cutoff is now minus maxAge milliseconds, and a row goes when its stored timestamp is
		// at or before it. With now at 10_000 and maxAge 3_000, a row stored at 7_000 is deleted
		// and one stored at 7_001 is kept.
		queryBuilder.appendWithArgs("<= ?", Clock.now().toEpochMilli() - maxAge);
		this.deleteThreads(account, AidList.q(queryBuilder.build()));
	}

	@Override
	public final synchronized void updateWithTags(Account2 account, ThreadStateUpdateProto settings, String... tags) {
		SQLiteDatabase database = null;
		AidList queries = CursorHelper.inQueries(null, "thread_id", tags);
		ContentValues values = new ContentValues(3);
		int readState = PigeonHelpers.mapToCodeFive(settings.readState);
		if (readState == 0) {
			readState = 1;
		}

		values.put("read_state", Integer.valueOf(readState - 1));
		int systemTrayBehavior = ObjectUtils.enumFromNumber(settings.systemTrayBehavior);
		if (systemTrayBehavior == 0) {
			systemTrayBehavior = 1;
		}

		values.put("system_tray_behavior", Integer.valueOf(systemTrayBehavior - 1));
		int countBehavior = ObjectUtils.enumFromNumber(settings.countBehavior);
		if (countBehavior == 0) {
			countBehavior = 1;
		}

		values.put("count_behavior", Integer.valueOf(countBehavior - 1));
		try {
			try {
				database = this.getDbHelper(account).getWritableDatabase();
				database.beginTransaction();
				try {
					Iterator iterator = queries.listIterator();
					while (iterator.hasNext()) {
						SqlQuery query = (SqlQuery) iterator.next();
						// Rows whose ids are absent are left as they are, and no row is inserted.
						database.update("inbox_threads", values, query.selection, query.selectionArgs());
					}
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
			} catch (RuntimeException e) {
				logger.g().h(e)
						.i("com/google/android/libraries/notifications/plugins/inbox/impl/ChimeInboxThreadStorageImpl",
						"executeUpdate", 295, "ChimeInboxThreadStorageImpl.java")
						.u("Error updating ChimeThread for account. Queries: %s", queries);
			}
		} finally {
			if (database != null) {
				database.close();
			}
		}
	}
}
