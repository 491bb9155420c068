/*
 * Runs content-resolver queries off the calling thread. A Query is immutable: map returns a new
 * one with a mapper, and asFuture starts the query. When a mapper is set, asFuture chains a
 * mapping step that gets the cursor, sets the result future and closes the cursor.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Content-resolver queries run off the calling thread: {@link #query} opens the cursor on an
 * executor, {@link Query#map} turns the open cursor into a value (the cursor is closed right after),
 * and {@link Query#asFuture} gives the mapped value as a future.
 */
public final class CursorQueries {
    private CursorQueries() {}

    /** A query of {@code uri} with the given columns, run on {@code executor}. */
    public static Query query(ContentResolver resolver, Executor executor, Uri uri, String[] projection) {
        // Without a mapping, asFuture hands back the open cursor itself.
        return new Query(resolver, executor, uri, projection, null, null);
    }

    /** A pending content query and the mapping applied to its cursor. */
    public static final class Query {
        private final ContentResolver resolver;
        private final Executor executor;
        private final Uri uri;
        private final String[] projection;
        private final ncj mapper;
        private final Executor mapExecutor;

        Query(ContentResolver resolver, Executor executor, Uri uri, String[] projection, ncj mapper, Executor mapExecutor) {
            this.resolver = resolver;
            this.executor = executor;
            this.uri = uri;
            this.projection = projection;
            this.mapper = mapper;
            this.mapExecutor = mapExecutor;
        }

        /** The same query whose cursor is mapped by {@code mapper} (on {@code executor}). */
        public Query map(ncj mapper, Executor executor) {
            // The query keeps its original executor; the given one is used only for mapping. The
            // receiver is left unchanged.
            return new Query(resolver, this.executor, uri, projection, mapper, executor);
        }

        /**
         * Runs the query; the future gives the mapped cursor (the cursor itself when no mapping
         * was set, left open for the caller). A failing query or mapping fails the future.
         */
        public Future2 asFuture() {
            // Each asFuture call runs a new query. Selection, arguments and sort order are null,
            // so all rows come in the provider's default order.
            ExecutorHelper.Settable queried =
                    ExecutorHelper.submit(() -> resolver.query(uri, projection, null, null, null), executor);
            if (mapper == null) {
                // The caller then owns the cursor and must close it.
                return queried;
            }
            ExecutorHelper.Settable mapped = new ExecutorHelper.Settable();
            // The listener runs once the query finishes, on mapExecutor, or on the query executor
            // when no mapExecutor was given.
            queried.addListener(() -> {
                Cursor cursor;
                try {
                    cursor = (Cursor) ExecutorHelper.getDone(queried);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so mapped fails with the query's own
                    // exception. No cursor was opened, so none is closed.
                    mapped.fail(e.getCause());
                    return;
                }
                try {
                    // A null cursor from the resolver is passed to the mapper as is; CursorMapper
                    // turns it into an empty list.
                    mapped.set(mapper.apply(cursor));
                } catch (Throwable t) {
                    mapped.fail(t);
                } finally {
                    // The cursor is closed even when the mapper throws. A mapper must therefore
                    // not keep the cursor or return it, because it is closed by then.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }, mapExecutor != null ? mapExecutor : executor);
            return mapped;
        }
    }
}
