/*
 * Bodies that NotificationCoroutine runs through withContext. The stage field picks the body, and
 * receiver and argument carry its handler and input. Stages 0 and 1 update inbox read state and
 * list recent threads as protos, stages 2 and 3 call rpc clients, stage 4 re-dispatches every
 * listed thread, and stage 5 sends a dismissal for one account's threads. a and c copy the block
 * and then run it, as in NotificationCoroutine, but no body keeps a resume label or hands a
 * continuation onward.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotificationSyncCoroutine extends mnm implements moi {
    /**
     * Values 0 to 4 select a body. Any other value runs the default body, which c recreates as
     * stage 5.
     */
    private final int stage;
    final Object receiver;
    final Object argument;

    /**
     * Used for stage 0. Stage 1 goes through the overload with the trailing array.
     */
    public NotificationSyncCoroutine(InboxNotificationHandler handler, AccountBase account, mmt continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.receiver = handler;
        this.argument = account;
    }

    /**
     * c ignores o and returns a copy bound to continuation o1, and b runs it at once with mli.a.
     */
    @Override
    public final Object a(Object o, Object o1) {
        switch (this.stage) {
            case 0:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
            case 1:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
            case 2:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
            case 3:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
            case 4:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
            default:
                return ((NotificationSyncCoroutine) c((mrj) o, (mmt) o1)).b(mli.a);
        }
    }

    @Override
    public final Object b(Object obj) {
        switch (this.stage) {
            case 0: {
                mjn.h(obj);
                ThreadAssert.check();
                // The caller's AccountBase is resolved to an Account2 through threadMessenger.
                // That account and its id, boxed as a Long, are then passed to updateReadState
                // with ActionKind.INBOX.
                Account2 account = ((InboxNotificationHandler) this.receiver).threadMessenger.resolve((AccountBase) this.argument);
                long j = account.id;
                Long l = new Long(j);
                ((InboxNotificationHandler) this.receiver).threadMessenger.updateReadState(account, l, ActionKind.INBOX);
                return mli.a;
            }
            case 1: {
                mjn.h(obj);
                Object argument = this.argument;
                Account2 account = ((InboxNotificationHandler) this.receiver).threadMessenger.resolve((AccountBase) argument);
                // The limit is read from LimitProvider's current provider on every run, then
                // passed to storage as a boxed Long.
                long limit = LimitProvider.INSTANCE.getProvider().getLimit();
                Long l = new Long(limit);
                iup threads = ((InboxNotificationHandler) this.receiver).threadStorage.listThreadsSince(account, l);
                // getClass() throws NullPointerException when storage returns null, so an empty
                // result must come back as an empty list.
                threads.getClass();
                Collection arrayList = new ArrayList<>(mkn.u(threads));
                Iterator iterator = threads.listIterator();
                // Threads are converted with ThreadConverter.toProto in iteration order. An empty
                // listing yields iep.O of an empty list.
                while (iterator.hasNext()) {
                    InboxThread thread = (InboxThread) iterator.next();
                    thread.getClass();
                    arrayList.add(ThreadConverter.toProto(thread));
                }
                return iep.O(arrayList);
            }
            case 2: {
                mjn.h(obj);
                // As in NotificationCoroutine stage 3, receiver holds the request and argument
                // holds the query builder, as the last constructor stores them.
                Object request = this.receiver;
                Object queryBuilder = this.argument;
                UpdateActionThreadStateByTokenResponse defaultResponse = UpdateActionThreadStateByTokenResponse.DEFAULT_INSTANCE;
                // The request and the shared default response instance go to rpcClient.call, and
                // the call's return value becomes this block's result.
                return ((RpcClient) ((SqlQueryBuilder) queryBuilder).rpcClient).call("/v1/updatethreadstatebytoken", null, (kxb) request, defaultResponse);
            }
            case 3: {
                mjn.h(obj);
                Object bundle = this.argument;
                // NotificationCoroutine stage 4 casts this value to OperationResult and throws if
                // it is null.
                return ((ChimeJob) this.receiver).rpc.getUpdates((Bundle) bundle);
            }
            case 4: {
                mjn.h(obj);
                // Each account's threads are dispatched first, with a thread list fetched fresh
                // from threadStore per account and a filter from Clock.forAccount(account).
                for (Account2 account : (List<Account2>) ((ChimeThreadHandlerImpl) this.receiver).accountProvider.getAccounts()) {
                    iya iterator1 = ((ChimeThreadHandlerImpl) this.receiver).threadStore.listThreads(account).listIterator();
                    iterator1.getClass();
                    while (iterator1.hasNext()) {
                        InboxThread inboxThread = (InboxThread) iterator1.next();
                        Object handler = this.receiver;
                        // Each dispatch gets its own query. It sets the account filter,
                        // includeAll, dismissed threads included, excludeNone and the
                        // TimeoutOption held in argument.
                        ThreadQueryBuilder builder = new ThreadQueryBuilder();
                        builder.setFilter(Clock.forAccount(account));
                        builder.includeAll();
                        builder.setIncludeDismissed(true);
                        builder.excludeNone();
                        builder.setTimeout((TimeoutOption) this.argument);
                        ThreadQuery query = builder.build();
                        ((ChimeThreadHandlerImpl) handler).threadMessenger.dispatch(inboxThread, query);
                    }
                }
                // After all accounts, the threads listed for a null account are dispatched with
                // ThreadSelector.ALL as the filter instead of an account filter.
                iya iterator2 = ((ChimeThreadHandlerImpl) this.receiver).threadStore.listThreads(null).listIterator();
                iterator2.getClass();
                while (iterator2.hasNext()) {
                    InboxThread groupThread = (InboxThread) iterator2.next();
                    Object groupHandler = this.receiver;
                    ThreadQueryBuilder groupBuilder = new ThreadQueryBuilder();
                    groupBuilder.setFilter(ThreadSelector.ALL);
                    groupBuilder.includeAll();
                    groupBuilder.setIncludeDismissed(true);
                    groupBuilder.excludeNone();
                    groupBuilder.setTimeout((TimeoutOption) this.argument);
                    ThreadQuery groupQuery = groupBuilder.build();
                    ((ChimeThreadHandlerImpl) groupHandler).threadMessenger.dispatch(groupThread, groupQuery);
                }
                return mli.a;
            }
            default: {
                mjn.h(obj);
                // Only the given account's threads are used. If there are none, nothing is built
                // or dispatched and the stage returns mli.a.
                iup threads = ((ChimeThreadHandlerImpl) this.receiver).threadStore.listThreads((Account2) this.argument);
                threads.getClass();
                if (!threads.isEmpty()) {
                    Object handler = this.receiver;
                    EventRequestBuilder builder2 = EventRequests.getBuilder();
                    builder2.type = 4;
                    builder2.setFlags(1);
                    builder2.action = "com.google.android.libraries.notifications.NOTIFICATION_DISMISSED";
                    builder2.account = (Account2) this.argument;
                    builder2.setThreads(threads);
                    // The payload is filled through a kvp taken from
                    // ThreadStateUpdateProto.DEFAULT_INSTANCE.m(). Before each field write the
                    // builder's current instance is checked with B(), and t() is called when B()
                    // is false.
                    kvp mutableCopy = ThreadStateUpdateProto.DEFAULT_INSTANCE.m();
                    if (!mutableCopy.b.B()) {
                        mutableCopy.t();
                    }
                    kvu instance;
                    kvu checkedInstance = instance = mutableCopy.b;
                    ThreadStateUpdateProto update = (ThreadStateUpdateProto) instance;
                    // Each field write also sets its own bit in bitField0: 8 for operation here
                    // and, below, 4 for updateType.
                    update.operation = 2;
                    update.bitField0 |= 8;
                    if (!checkedInstance.B()) {
                        mutableCopy.t();
                    }
                    ThreadEventDispatcher contextHolder = ((ChimeThreadHandlerImpl) handler).contextHolder;
                    // After the second B()/t() check, the instance is read again from
                    // mutableCopy.b instead of reusing update.
                    ThreadStateUpdateProto update2 = (ThreadStateUpdateProto) mutableCopy.b;
                    update2.updateType = 2;
                    update2.bitField0 |= 4;
                    // q() is called only after both operation and updateType are written, and its
                    // result becomes the payload.
                    builder2.setPayload((ThreadStateUpdateProto) mutableCopy.q());
                    UpdateOptionsBuilder updateOptionsBuilder = new UpdateOptionsBuilder();
                    updateOptionsBuilder.setDismissReason(DismissReason.DISMISSED_BY_API);
                    builder2.dismissOptions = updateOptionsBuilder.build();
                    // The dismissal request goes out through contextHolder first. Only then is the
                    // DISMISSED_BY_API event created and sent for the same account and threads.
                    contextHolder.dispatch(builder2.build());
                    EventBuilder eventBuilder = ((ChimeThreadHandlerImpl) this.receiver).eventFactory.createEvent(InboxEventType.DISMISSED_BY_API);
                    eventBuilder.setAccount((Account2) this.argument);
                    eventBuilder.setThreads(threads);
                    eventBuilder.dispatch();
                }
                return mli.a;
            }
        }
    }

    /**
     * Builds a new block for the same stage and continuation. Stage 1 uses the overload with the
     * trailing array, stage 2 passes argument and receiver back swapped so each field keeps its
     * content, and any other stage becomes 5.
     */
    @Override
    public final mmt c(Object value, mmt completion) {
        switch (this.stage) {
            case 0:
                return new NotificationSyncCoroutine((InboxNotificationHandler) this.receiver, (AccountBase) this.argument, completion, 0);
            case 1:
                return new NotificationSyncCoroutine((InboxNotificationHandler) this.receiver, (AccountBase) this.argument, completion, 1, null);
            case 2:
                return new NotificationSyncCoroutine((SqlQueryBuilder) this.argument, (ActionRequest) this.receiver, completion, 2);
            case 3:
                return new NotificationSyncCoroutine((ChimeJob) this.receiver, (Bundle) this.argument, completion, 3);
            case 4:
                return new NotificationSyncCoroutine((ChimeThreadHandlerImpl) this.receiver, (TimeoutOption) this.argument, completion, 4);
            default:
                return new NotificationSyncCoroutine((ChimeThreadHandlerImpl) this.receiver, (Account2) this.argument, completion, 5);
        }
    }

    /**
     * Same assignments as the first constructor. This overload serves stage 1, both from c and
     * from NotificationCoroutine stage 1.
     */
    public NotificationSyncCoroutine(InboxNotificationHandler handler, AccountBase account, mmt continuation, int i, byte[] marker) {
        super(2, continuation);
        this.stage = i;
        this.receiver = handler;
        this.argument = account;
    }

    public NotificationSyncCoroutine(ChimeJob job, Bundle bundle, mmt continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.receiver = job;
        this.argument = bundle;
    }

    public NotificationSyncCoroutine(ChimeThreadHandlerImpl handler, TimeoutOption timeout, mmt continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.receiver = handler;
        this.argument = timeout;
    }

    public NotificationSyncCoroutine(ChimeThreadHandlerImpl handler, Account2 account, mmt continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.receiver = handler;
        this.argument = account;
    }

    /**
     * Stores queryBuilder in argument and request in receiver. Stage 2 reads them in that swapped
     * arrangement.
     */
    public NotificationSyncCoroutine(SqlQueryBuilder queryBuilder, ActionRequest request, mmt continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.argument = queryBuilder;
        this.receiver = request;
    }
}
