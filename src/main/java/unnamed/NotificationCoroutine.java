/*
 * A resumable block whose stage field picks one of seven bodies. Most bodies hand their work to a
 * NotificationSyncCoroutine through NotificationUtils.withContext, on a context taken from the
 * receiver or argument. Stages 0, 1, 3, 4, 5 and 6 run sync stages 0, 1, 2, 3, 4 and 5, and stage
 * 2 runs none. receiver and argument are fixed at construction; c copies them into a fresh block
 * for a new continuation, and a builds such a copy and starts it with mli.a. switchIndex tells b
 * whether the withContext call was already issued, so a resumed call finishes with the value
 * passed in instead of starting the work again.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

public final class NotificationCoroutine extends mnm implements moi {
   /**
    * 0 until the first pass issues its withContext call. Any other value means b is being resumed
    * and its argument is that call's result.
    */
   int switchIndex;
   /**
    * Selects the body in a, b and c. Values 0 to 5 have their own cases, and every other value
    * runs the default body, which c recreates as stage 6.
    */
   private final int stage;
   /**
    * Typed as Object because each stage stores a different pair. The casts in b must match the
    * constructor that c uses for the same stage.
    */
   final Object receiver;
   final Object argument;

   /**
    * Pair used by stage 2, whose body reads neither field.
    */
   public NotificationCoroutine(NotificationTask task, StatusBarNotification statusBarNotification, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = task;
      this.argument = statusBarNotification;
   }

   /**
    * Every stage does the same thing: c ignores o and returns a copy bound to o1 as continuation,
    * then b runs that copy from the start with mli.a.
    */
   @Override
   public final Object a(Object o, Object o1) {
      switch (this.stage) {
         case 0:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         case 1:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         case 2:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         case 3:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         case 4:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         case 5:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
         default:
            return ((NotificationCoroutine) this.c((mrj) o, (mmt) o1)).b(mli.a);
      }
   }

   @Override
   public final Object b(Object o) {
      switch (this.stage) {
         case 0: {
            mnb suspended = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               Object receiver = this.receiver;
               Object argument = this.argument;
               // switchIndex is set before the call. If withContext suspends, the resumed b then
               // takes the first branch instead of launching a second sync.
               this.switchIndex = 1;
               InboxNotificationHandler handler = (InboxNotificationHandler) receiver;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(handler, (AccountBase) argument, null, 0);
               Object outcome = NotificationUtils.withContext(handler.backgroundContext, block, this);
               // Any outcome other than the suspension marker becomes mli.a. So this stage drops
               // the sync result and only passes suspension through.
               if ((outcome != mnb.COROUTINE_SUSPENDED ? mli.a : outcome) == suspended) {
                  return suspended;
               }
            }
            return mli.a;
         }
         case 1: {
            mnb suspended = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               Object receiver = this.receiver;
               Object argument = this.argument;
               this.switchIndex = 1;
               InboxNotificationHandler handler;
               InboxNotificationHandler contextOwner = handler = (InboxNotificationHandler) receiver;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(handler, (AccountBase) argument, null, 1, null);
               // Unlike stage 0, the value built by sync stage 1 is returned unchanged, both
               // directly and after a resume.
               o = NotificationUtils.withContext(contextOwner.backgroundContext, block, this);
               if (o == suspended) {
                  return suspended;
               }
            }
            return o;
         }
         case 2: {
            Object suspended = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               // Stage 2 only marks itself started. It calls nothing on receiver or argument and
               // finishes with mli.a.
               this.switchIndex = 1;
               if (mli.a == suspended) {
                  return suspended;
               }
            }
            return mli.a;
         }
         case 3: {
            mnb suspended = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               Object argument = this.argument;
               Object receiver = this.receiver;
               this.switchIndex = 1;
               // The last constructor stores the request in receiver and the query builder in
               // argument, so these casts run opposite to its parameter order. The block runs sync
               // stage 2 on the builder's coroutineContext and returns what that stage returns.
               ActionRequest request = (ActionRequest) receiver;
               SqlQueryBuilder queryBuilder = (SqlQueryBuilder) argument;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(queryBuilder, request, null, 2);
               o = NotificationUtils.withContext((mmz) queryBuilder.coroutineContext, block, this);
               if (o == suspended) {
                  return suspended;
               }
            }
            return o;
         }
         case 4: {
            Object result = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               ((izn) ChimeJob.logger.l()).r("Executing GnpJobChimeWrapper");
               // Attaching the lifecycle and the optional flags start happen only on first entry,
               // before switchIndex changes, so a resume does not repeat them.
               ChimeJob job = (ChimeJob) this.receiver;
               Context context = job.context;
               job.lifecycle.attach(context);
               if (UpdateIssueMarkdown.getBooleanValue()) {
                  ((ChimeJob) this.receiver).flags.get().start();
               }
               Object receiver = this.receiver;
               Bundle bundle = (Bundle) this.argument;
               ChimeJob runner = (ChimeJob) receiver;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(runner, bundle, null, 3);
               // Set after the setup but before the call, so a suspension resumes straight into
               // the result handling below.
               this.switchIndex = 1;
               o = NotificationUtils.withContext(runner.executor, block, this);
               if (o == result) {
                  return result;
               }
            }
            // Reached both after a direct return and after a resume. getClass() throws
            // NullPointerException if the sync body produced null.
            o.getClass();
            OperationResult operationResult = (OperationResult) o;
            // Status 0 throws mku. Otherwise the status is decremented: 1 becomes 0 and maps to
            // SUCCESS, 2 becomes 1 and maps to CompletionResult(2, error), and any other value,
            // such as 3, maps to CompletionResult(3, error). Either failure status with a null
            // error throws IllegalStateException.
            int code = operationResult.status;
            if (code == 0) {
               throw new mku();
            }
            CompletionResult completion;
            if (--code != 0) {
               if (code != 1) {
                  Throwable throwable = operationResult.error;
                  izq logger = CompletionResult.logger;
                  if (throwable == null) {
                     throw new IllegalStateException("Required value was null.");
                  }
                  completion = new CompletionResult(3, throwable);
                  result = completion;
               } else {
                  Throwable throwable = operationResult.error;
                  izq logger = CompletionResult.logger;
                  if (throwable == null) {
                     throw new IllegalStateException("Required value was null.");
                  }
                  completion = new CompletionResult(2, throwable);
                  result = completion;
               }
            } else {
               completion = CompletionResult.SUCCESS;
               result = completion;
            }
            // The chosen result's reason is reported through updater, with the package name, the
            // SDK level and the job token. The CompletionResult itself is then returned as the
            // stage's value.
            Object receiver = this.receiver;
            String reason = completion.reason;
            ChimeJob job = (ChimeJob) receiver;
            String packageName = job.context.getPackageName();
            int sdkInt = Build.VERSION.SDK_INT;
            String token = job.token;
            job.updater.update(packageName, sdkInt, true, token, false, reason);
            return result;
         }
         case 5: {
            mnb suspended = mnb.COROUTINE_SUSPENDED;
            if (this.switchIndex != 0) {
               mjn.h(o);
            } else {
               mjn.h(o);
               Object receiver = this.receiver;
               Object argument = this.argument;
               this.switchIndex = 1;
               // Runs sync stage 4 on the handler's background context. That stage re-dispatches
               // every listed thread with a query carrying this TimeoutOption. As in stage 0, only
               // suspension is passed on.
               TimeoutOption timeout = (TimeoutOption) argument;
               ChimeThreadHandlerImpl handler = (ChimeThreadHandlerImpl) receiver;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(handler, timeout, null, 4);
               Object outcome = NotificationUtils.withContext(handler.backgroundContext, block, this);
               if ((outcome != mnb.COROUTINE_SUSPENDED ? mli.a : outcome) == suspended) {
                  return suspended;
               }
            }
            return mli.a;
         }
         default: {
            mnb suspended = mnb.COROUTINE_SUSPENDED;
            // Here the label is read before mjn.h, but the first-entry test is the same. The body
            // runs sync stage 5 for the given account and keeps only suspension from its outcome.
            int label = this.switchIndex;
            mjn.h(o);
            if (label == 0) {
               Object receiver = this.receiver;
               Object argument = this.argument;
               this.switchIndex = 1;
               Account2 account = (Account2) argument;
               ChimeThreadHandlerImpl handler = (ChimeThreadHandlerImpl) receiver;
               NotificationSyncCoroutine block = new NotificationSyncCoroutine(handler, account, null, 5);
               Object outcome = NotificationUtils.withContext(handler.backgroundContext, block, this);
               if ((outcome != mnb.COROUTINE_SUSPENDED ? mli.a : outcome) == suspended) {
                  return suspended;
               }
            }
            return mli.a;
         }
      }
   }

   /**
    * Builds a new block with the same receiver, argument and stage for the new continuation. The
    * default case always yields stage 6, so any stage above 5 comes back as 6.
    */
   @Override
   public final mmt c(Object o, mmt completion) {
      switch (this.stage) {
         case 0:
            return new NotificationCoroutine((ChimeThreadStore) this.receiver, (AccountBase) this.argument, completion, 0);
         case 1:
            return new NotificationCoroutine((ChimeThreadStore) this.receiver, (AccountBase) this.argument, completion, 1, null);
         case 2:
            return new NotificationCoroutine((NotificationTask) this.receiver, (StatusBarNotification) this.argument, completion, 2);
         case 3:
            // The fields are passed back in swapped positions because that constructor stores them
            // swapped, so each field keeps its content.
            return new NotificationCoroutine((SqlQueryBuilder) this.argument, (ActionRequest) this.receiver, completion, 3);
         case 4:
            return new NotificationCoroutine((ChimeJob) this.receiver, (Bundle) this.argument, completion, 4);
         case 5:
            return new NotificationCoroutine((ChimeThreadHandler) this.receiver, (TimeoutOption) this.argument, completion, 5);
         default:
            return new NotificationCoroutine((ChimeThreadHandler) this.receiver, (Account2) this.argument, completion, 6);
      }
   }

   /**
    * Used for stage 0. b casts this receiver to InboxNotificationHandler, so the store passed here
    * must also be one.
    */
   public NotificationCoroutine(ChimeThreadStore store, AccountBase account, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = store;
      this.argument = account;
   }

   /**
    * Makes the same assignments as the four-argument overload and does not store the trailing
    * array. c uses it for stage 1.
    */
   public NotificationCoroutine(ChimeThreadStore store, AccountBase account, mmt continuation, int stage, byte[] marker) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = store;
      this.argument = account;
   }

   public NotificationCoroutine(ChimeJob job, Bundle bundle, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = job;
      this.argument = bundle;
   }

   /**
    * Used for stage 5. b casts the receiver to ChimeThreadHandlerImpl, so the handler passed in
    * must be that type.
    */
   public NotificationCoroutine(ChimeThreadHandler handler, TimeoutOption timeout, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = handler;
      this.argument = timeout;
   }

   public NotificationCoroutine(ChimeThreadHandler handler, Account2 account, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.receiver = handler;
      this.argument = account;
   }

   /**
    * Stores queryBuilder in argument and request in receiver, the reverse of the other
    * constructors. Stage 3 depends on this arrangement.
    */
   public NotificationCoroutine(SqlQueryBuilder queryBuilder, ActionRequest request, mmt continuation, int stage) {
      super(2, continuation);
      this.stage = stage;
      this.argument = queryBuilder;
      this.receiver = request;
   }
}
