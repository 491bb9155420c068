/*
 * Lets one chain mix several future, function and callback types. Each combinator makes a new
 * Result, waits on its inputs through whenDone, reads an outcome with getDone and settles the
 * Result once. transform, transformAsync, catching and addCallback run their step on the given
 * executor, while copy and allAsList settle inline on the thread that finished the input. The
 * logging helpers write debug lines, statusCodeOf and getErrorKind turn failures into small
 * integer codes, and matchesText matches a query against the start of the text or of any word.
 */
package unnamed;

import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Helpers of the people-autocomplete code: chaining futures (of any of the future types used
 * here) with the function and callback types used here, and logging events, counts and
 * latencies.
 */
public final class ResultUtils {
    private static final String TAG = "PeopleAutocomplete";

    private ResultUtils() {
    }

    /**
     * Looks the sources up with the people RPC of the service config. The RPC goes to a server,
     * which this build never reaches: the returned future fails with an IOException, and the
     * autocomplete chain goes on with its fallback.
     */
    public static Result lookup(Object fetcher, Object config, List sources) {
        Result result = new Result();
        // The message counts the sources, so a null list throws NullPointerException here instead
        // of failing the future.
        result.completeExceptionally(new java.io.IOException("people RPC lookup of " + sources.size() + " sources: no network"));
        return result;
    }

    /** Runs the callable on the executor; the returned future completes with its value or failure. */
    public static ResultFuture submit(Callable callable, Executor executor) {
        ResultFuture future = new ResultFuture();
        // Any Throwable from the callable, Errors included, goes to setException, so the future is
        // settled however call ends.
        executor.execute(() -> {
            try {
                future.set(callable.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    /** A future made by these helpers; it can be used where either future type is expected. */
    public static final class Result extends CompletableFuture implements jib, ListenableFuture {
        @Override
        public void b(Runnable listener, Executor executor) {
            // Both listener entry points share one path, so a Result behaves the same whichever
            // interface the caller uses.
            addListener(listener, executor);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            // whenComplete fires on success, failure and cancellation alike, and the listener gets
            // no value, so it must read this future itself. If the future is already done, execute
            // is called at once on the calling thread.
            whenComplete((value, error) -> executor.execute(listener));
        }

        /** Applies the function to this future's value. */
        public Result c(Object function, Executor executor) {
            return transform(this, function, executor);
        }

        /** Runs the function (or callable) once this future is done, with its value. */
        public Result submit(Object function, Executor executor) {
            return transform(this, function, executor);
        }

        /** Replaces a failure of this future with the fallback function's value. */
        public Result catching(Object fallback, Executor executor) {
            // Because the type is Throwable, every failure, cancellation included, reaches the
            // fallback, which receives the throwable.
            return ResultUtils.catching(this, Throwable.class, fallback, executor);
        }
    }

    // ---- futures ----

    /** The value of a done future, or its failure. */
    private static Object getDone(Future future) throws Throwable {
        try {
            // Every caller runs this from a whenDone listener, so get returns at once. An
            // ExecutionException is unwrapped so callers see the original cause; a
            // CancellationException passes through as thrown.
            return future.get();
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }

    /** Runs the listener when the future is done. */
    private static void whenDone(Object future, Runnable listener, Executor executor) {
        // The order of checks matters: a Result is a jib, a ListenableFuture and a
        // CompletableFuture at once, and it takes the first branch.
        if (future instanceof jib) {
            ((jib) future).b(listener, executor);
        } else if (future instanceof ListenableFuture) {
            ((ListenableFuture) future).addListener(listener, executor);
        } else if (future instanceof CompletableFuture) {
            ((CompletableFuture<?>) future).whenComplete((v, e) -> executor.execute(listener));
        } else {
            // A plain Future has no listener hook, so an executor thread blocks in get until the
            // future is done. The failure is swallowed because the listener reads it again through
            // getDone.
            executor.execute(() -> {
                try {
                    ((Future) future).get();
                } catch (Exception e) {
                    // The listener reads the outcome itself.
                }
                listener.run();
            });
        }
    }

    /** Applies a function of any of the function types used with these helpers. */
    private static Object apply(Object function, Object input) throws Exception {
        // The first matching type wins, which matters for an object that implements several of
        // these types.
        if (function instanceof iqn) {
            return ((iqn) function).apply(input);
        }
        if (function instanceof ncj) {
            return ((ncj) function).apply(input);
        }
        if (function instanceof Function2) {
            return ((Function2) function).apply(input);
        }
        if (function instanceof Transform) {
            return ((Transform) function).apply(input);
        }
        if (function instanceof jgi) {
            return ((jgi) function).a(input);
        }
        // A Callable ignores the input, so a Callable used as a fallback in catching never sees
        // the throwable.
        if (function instanceof Callable) {
            return ((Callable) function).call();
        }
        if (function instanceof java.util.function.Function) {
            return ((java.util.function.Function) function).apply(input);
        }
        // Callers catch this and fail their Result with it, so an unsupported function shows up as
        // a failed future.
        throw new IllegalArgumentException("Not a function: " + function);
    }

    /** Completes the result with the outcome of the future. */
    private static void copy(Object future, Result result) {
        whenDone(future, () -> {
            try {
                result.complete(getDone((Future) future));
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, Runnable::run);
    }

    /** A future of the function applied to the future's value, run on the executor. */
    public static Result transform(Object future, Object function, Executor executor) {
        Result result = new Result();
        whenDone(future, () -> {
            try {
                // If the source failed, getDone throws before the function runs, and the result
                // fails with the same cause.
                result.complete(apply(function, getDone((Future) future)));
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, executor);
        return result;
    }

    /** A future of the future the function returns for the future's value. */
    public static Result transformAsync(Object future, Object function, Executor executor) {
        Result result = new Result();
        whenDone(future, () -> {
            try {
                Object next = apply(function, getDone((Future) future));
                // A null from the function completes the result with null. Anything else is
                // treated as a future, and its outcome is copied in once it is done.
                if (next == null) {
                    result.complete(null);
                } else {
                    copy(next, result);
                }
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        }, executor);
        return result;
    }

    /** The future, with a failure of the given type replaced by the fallback function's value. */
    public static Result catching(Object future, Class<? extends Throwable> type, Object fallback, Executor executor) {
        Result result = new Result();
        whenDone(future, () -> {
            try {
                result.complete(getDone((Future) future));
            } catch (Throwable t) {
                // Failures of another type pass through: with IOException as the type, a
                // TimeoutException fails the result with that same TimeoutException.
                if (!type.isInstance(t)) {
                    result.completeExceptionally(t);
                    return;
                }
                try {
                    // An exception thrown by the fallback becomes the result's failure.
                    result.complete(apply(fallback, t));
                } catch (Throwable t2) {
                    result.completeExceptionally(t2);
                }
            }
        }, executor);
        return result;
    }

    /** Tells the callback (a {@link jhn} or {@link FutureCallback}) the future's outcome. */
    public static void addCallback(Object future, Object callback, Executor executor) {
        whenDone(future, () -> {
            Object value;
            try {
                value = getDone((Future) future);
            } catch (Throwable t) {
                if (callback instanceof jhn) {
                    ((jhn) callback).a(t);
                } else {
                    ((FutureCallback) callback).onFailure(t);
                }
                return;
            }
            // The success call sits outside the try, so an exception the callback throws on
            // success is not reported back to it as a failure.
            if (callback instanceof jhn) {
                ((jhn) callback).b(value);
            } else {
                ((FutureCallback) callback).onSuccess(value);
            }
        }, executor);
    }

    /** A future of the list of the futures' values; it fails when any of them fails. */
    public static Result allAsList(List futures) {
        Result result = new Result();
        // The list is filled with nulls first so each value can be set at its input's index in any
        // completion order. If futures finish in the order 2, 0, 1, the list still reads value 0,
        // 1, 2, and the result completes when the third decrement brings remaining to 0.
        List<Object> values = new ArrayList<>();
        // This is an array so the lambdas can decrement it; it changes only while the values lock
        // is held.
        int[] remaining = {futures.size()};
        for (int i = 0; i < futures.size(); i++) {
            values.add(null);
        }
        // With no futures no listener would ever fire, so an empty list completes the result at
        // once.
        if (futures.isEmpty()) {
            result.complete(values);
        }
        for (int i = 0; i < futures.size(); i++) {
            int index = i;
            Object future = futures.get(i);
            whenDone(future, () -> {
                try {
                    Object value = getDone((Future) future);
                    synchronized (values) {
                        values.set(index, value);
                        if (--remaining[0] == 0) {
                            result.complete(values);
                        }
                    }
                } catch (Throwable t) {
                    // The first failure settles the result. Later values and failures change
                    // nothing because a CompletableFuture completes only once, and the other
                    // futures are left running.
                    result.completeExceptionally(t);
                }
            }, Runnable::run);
        }
        return result;
    }

    /** Same as {@link #allAsList}. */
    public static Result combineFutures(List futures) {
        return allAsList(futures);
    }

    /** A future of the values of all the futures. */
    public static Result combineAll(Object... futures) {
        // The varargs array is viewed as a list, so the values come back in argument order.
        return allAsList(java.util.Arrays.asList(futures));
    }

    /** The futures joined: a step submitted to the result runs once all of them succeeded. */
    public static CombinedFutures zip(Object... futures) {
        List all = java.util.Arrays.asList(futures);
        // allAsList runs inside the lambda, so the combined wait starts only when a step is
        // submitted, and each submission starts a new one. The step receives the list of values.
        return (step, executor) -> transform(allAsList(all), step, executor);
    }

    /**
     * The three futures joined: the holder's value is a {@link TransformChain} whose step runs
     * once all three succeeded.
     */
    public static SqliteDatabase combine(Object first, Object second, Object third) {
        List all = java.util.Arrays.asList(first, second, third);
        // Like zip, but through transformAsync: the step returns a future, and that future's
        // outcome becomes the chain's.
        TransformChain chain = (step, executor) -> transformAsync(allAsList(all), step, executor);
        return new SqliteDatabase(chain);
    }

    /** Runs the callable on the executor. */
    public static Result combine(Callable callable, Executor executor) {
        // Works like submit but settles a Result, so the value can feed the Result combinators.
        Result result = new Result();
        executor.execute(() -> {
            try {
                result.complete(callable.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result;
    }

    /** Starts the asynchronous work on the executor. */
    public static Result submitAsync(AsyncCallable callable, Executor executor) {
        Result result = new Result();
        executor.execute(() -> {
            try {
                // The future returned by call is copied into the result; an exception from call
                // itself fails the result directly.
                copy(callable.call(), result);
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result;
    }

    // ---- logging ----

    /** Logs the result of an event. */
    public static void logResult(Object logger, int eventCode, Object resultCode, Object info, Object details, EventSource source) {
        // Only the event code and result code go into the line; the logger, info, details and
        // source are not read.
        Log.d(TAG, "event " + eventCode + ": " + resultCode);
    }

    public static void logEvent(Object logger, int eventCode, Object context) {
        Log.d(TAG, "event " + eventCode);
    }

    /** Logs an event and returns a stopwatch started now, for timing what follows. */
    public static irj logEvent(Object logger, int eventCode, int status, Object details, EventSource source) {
        Log.d(TAG, "event " + eventCode + " status " + status);
        return irj.b(null);
    }

    /** Same as {@link #logEvent(Object, int, int, Object, EventSource)} with a count. */
    public static irj begin(Object logger, int eventCode, int count, Object details, EventSource source) {
        // The count is passed as the status, so the logged line shows the count after the word
        // status.
        return logEvent(logger, eventCode, count, details, source);
    }

    public static void logCount(Object logger, int eventCode, int count, EventSource source) {
        Log.d(TAG, "count " + eventCode + ": " + count);
    }

    public static void logLatency(Object logger, int eventCode, irj stopwatch, Object context) {
        Log.d(TAG, "latency " + eventCode + ": " + stopwatch.a(TimeUnit.MILLISECONDS) + " ms");
    }

    public static void logStatus(Object logger, int eventCode, irj stopwatch, EventSource source) {
        logLatency(logger, eventCode, stopwatch, source);
    }

    /** Logs the time of a timer of any of the timer types used here. */
    public static void recordTiming(Object logger, int eventCode, Object timer, Object context) {
        // A timer of any other type, null included, is logged as -1 ms.
        long millis = timer instanceof irj ? ((irj) timer).a(TimeUnit.MILLISECONDS)
                : timer instanceof Timer ? ((Timer) timer).elapsed(TimeUnit.MILLISECONDS) : -1;
        Log.d(TAG, "timing " + eventCode + ": " + millis + " ms");
    }

    public static void logCompletion(Object logger, int eventCode, Object stopwatch, Object metadata) {
        recordTiming(logger, eventCode, stopwatch, metadata);
    }

    /** The status code a failure is logged under: 1 cancelled, 4 timed out, 2 anything else. */
    public static int statusCodeOf(Throwable t) {
        // Only the throwable itself is checked, so a CancellationException wrapped in an
        // ExecutionException maps to 2, not 1.
        if (t instanceof CancellationException) {
            return 1;
        }
        if (t instanceof TimeoutException) {
            return 4;
        }
        return 2;
    }

    /** The kind of an SQLite failure: 1 corrupt, 2 full, 3 disk I/O, 4 cannot open, 0 other. */
    public static int getErrorKind(SQLiteException e) {
        // The first matching subclass wins; any other SQLiteException, such as a constraint
        // failure, maps to 0.
        if (e instanceof SQLiteDatabaseCorruptException) {
            return 1;
        }
        if (e instanceof SQLiteFullException) {
            return 2;
        }
        if (e instanceof SQLiteDiskIOException) {
            return 3;
        }
        if (e instanceof SQLiteCantOpenDatabaseException) {
            return 4;
        }
        return 0;
    }

    // ---- text ----

    /** Whether the text has a word starting with the query, ignoring case. */
    public static boolean matchesText(CharSequence text, String query) {
        // A null or empty query never matches. Every string starts with the empty string, so
        // without this check an empty query would match everything.
        if (text == null || query == null || query.isEmpty()) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, whose rules, Turkish
        // for example, can change the letter i.
        String lowerText = text.toString().toLowerCase(Locale.ROOT);
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        // The whole-text check catches queries that span words: "john sm" matches "John Smith",
        // which no single word does.
        if (lowerText.startsWith(lowerQuery)) {
            return true;
        }
        // Only word starts count: "ann" matches "Mary Ann Lee" but "nn" does not. A leading space
        // yields an empty first word, which never matches a non-empty query.
        for (String word : lowerText.split("\\s+")) {
            if (word.startsWith(lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the two normalized texts are equal and not empty. */
    public static boolean matches(String a, String b) {
        // Two nulls or two empty strings are not a match, and a null b never equals a non-empty a.
        return a != null && !a.isEmpty() && a.equals(b);
    }

    /** Starts a trace section. */
    public static TraceSection beginSection(String name) {
        return Tracer.beginSection(name);
    }

    /** Opens a trace section named {@code name}; closing the span ends it. */
    public static TraceSpan createSpan(String name, SpanOptions options, boolean root) {
        // The options and the root flag are not read; every span begins under TraceSpan.ROOT.
        return TraceSpan.ROOT.begin(name);
    }
}
