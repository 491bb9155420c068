/*
 * Uncaught-exception handler that swallows, after logging it with its stack, any throwable whose
 * simple class name is CannotDeliverBroadcastException, and passes every other throwable to the
 * wrapped handler.
 */
package unnamed;

public final class BroadcastExceptionFilter implements java.lang.Thread.UncaughtExceptionHandler {

    private static final Logger2 logger = Logger2.getLogger("com/google/nbu/paisa/flutter/gpay/app/exceptionhandlers/CannotDeliverBroadcastExceptionHandler");
    private final java.lang.Thread.UncaughtExceptionHandler delegate;

    public BroadcastExceptionFilter(java.lang.Thread.UncaughtExceptionHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Matching uses the simple name alone, so a class of that name in any package is absorbed;
        // a null throwable skips this branch and goes to the delegate.
        if (throwable != null && throwable.getClass().getSimpleName().equals("CannotDeliverBroadcastException")) {
            LogUtil.logWithStack(
                    logger.getTag(), 
                    "Absorbing CannotDeliverBroadcastException", 
                    "com/google/nbu/paisa/flutter/gpay/app/exceptionhandlers/CannotDeliverBroadcastExceptionHandler", 
                    "uncaughtException", 
                    '\u0015', 
                    "CannotDeliverBroadcastExceptionHandler.java", 
                    throwable);
            return;
        }
        java.lang.Thread.UncaughtExceptionHandler uncaughtExceptionHandler = delegate;
        // With no delegate, a non-matching throwable gets no further handling here.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
