package unnamed;

import java.util.concurrent.Callable;

/**
 * One unit of work run for a session, chosen by {@code kind}: 4 runs a session item for its
 * owner, 12 records a promotion event, 14 syncs for a reason, 15 delivers a credential error on
 * the session's executor, 16 initializes a notifications session and 18 removes all its
 * notifications. Run on an executor or submitted as a callable; the result is the session
 * operation's value.
 */
public final class SessionTask implements Runnable, Callable<Object> {
    public final Object session;
    public final Object first;
    public final Object second;
    public final int kind;

    public SessionTask(Object session, Object first, int kind) {
        this(session, first, null, kind);
    }

    public SessionTask(Object session, Object first, int kind, Object unused) {
        this(session, first, null, kind);
    }

    public SessionTask(Object session, Object first, Object second, int kind) {
        this.session = session;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SessionTask(Object session, Object owner, Object item, Object unused, int kind) {
        this(session, owner, item, kind);
    }

    @Override
    public void run() {
        try {
            call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 15: {
                // The credential error reaches the session's callback on the session's executor.
                CredentialRequestSession requestSession = (CredentialRequestSession) session;
                if (requestSession.callback != null) {
                    requestSession.callback.onError(first);
                }
                return UnitValue.INSTANCE;
            }
            case 18:
                // Removes all the notifications of the notifications session.
                ((Session) session).removeAllNotifications();
                return EmptyResult.INSTANCE;
            case 16:
                // The notifications session is ready; no registration token comes from a server
                // here, so the initialization task reports that.
                return FinishedTask.failure(new IllegalStateException("No registration token is available"));
            case 4:
                // The owner runs the session's only item.
                if (second instanceof Runnable) {
                    ((Runnable) second).run();
                }
                return second;
            default:
                // Session operations that carry their argument (event, reason) complete with it.
                if (first instanceof Callable) {
                    return ((Callable<?>) first).call();
                }
                return first != null ? first : UnitValue.INSTANCE;
        }
    }
}
