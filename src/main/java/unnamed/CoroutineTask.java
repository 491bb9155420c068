/*
 * Coroutine body that runs one of six suspending jobs chosen by caseId: an erq database step
 * around a block, an akl resource job, two data store updates, a media entry apply, and a
 * cached-or-fetched media load. Each constructor stores its pair in second and third and passes
 * arity 1 and the completion to sgv. create and invoke build a fresh task with the same case and
 * slots bound to a new continuation, and invoke then starts it through invokeSuspend. label is the
 * resume point: 0 on the first call and 1 after a suspension, when the resumed value arrives in
 * obj.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class CoroutineTask extends sgv implements shs {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value other than 0 to 4 runs the
     * media loading branch.
     */
    private final int caseId;
    /**
     * Typed only by use: each constructor writes a pair into third and second, and each branch
     * casts them back.
     */
    final Object third;
    final Object second;
    /**
     * Resume point: 0 before the first suspension and 1 once a branch has set it before
     * suspending, so the next invokeSuspend takes the resumed path.
     */
    int label;

    /**
     * Case 1 constructor: the resource goes to third and the provider to second. third may be
     * null, in which case the case takes a resource from the provider's pool.
     */
    public CoroutineTask(akl resource, aap provider, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.third = resource;
        this.second = provider;
    }

    @Override
    public final sga create(sga completion) {
        int i = caseId;
        CoroutineTask task;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Object source;
                    if (i != 3) {
                        source = this.second;
                        if (i != 4) {
                            Object loaderObject = this.third;
                            MediaLoader loader = (MediaLoader) loaderObject;
                            // Every caseId above 4 is rebuilt as case 5, whatever its original
                            // value.
                            task = new CoroutineTask((MediaRequest) source, loader, completion, 5);
                        } else {
                            Object entryObject = this.third;
                            MediaEntry entry = (MediaEntry) entryObject;
                            task = new CoroutineTask((MediaManager) source, entry, completion, 4);
                        }
                    } else {
                        Object holder = this.second;
                        Object valueObject = this.third;
                        String str = (String) valueObject;
                        task = new CoroutineTask((ContextHolder2) holder, str, completion, 3);
                    }
                } else {
                    Object holder = this.second;
                    Object recordObject = this.third;
                    qmk record = (qmk) recordObject;
                    task = new CoroutineTask((ContextHolder2) holder, record, completion, 2);
                }
            } else {
                Object resource = this.third; //akl
                Object providerObject = this.second;
                aap provider = (aap) providerObject;
                task = new CoroutineTask((akl) resource, provider, completion, 1);
            }
        } else {
            Object database = this.second;
            Object block = this.third;
            task = new CoroutineTask((erq) database, (shs) block, completion, 0);
        }
        return task;
    }

    @Override
    public final Object invoke(Object obj) {
        // Makes the same selection as create, then runs the new task at once with see.a as its
        // first input, so this task's own label never advances here.
        int i = caseId;
        Object result;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            sga completion = (sga) obj;
                            Object requestObject = this.second;
                            Object loaderObject = this.third;
                            MediaLoader loader = (MediaLoader) loaderObject;
                            result = new CoroutineTask((MediaRequest) requestObject, loader, completion, 5).invokeSuspend(see.a);
                        } else {
                            sga completion2 = (sga) obj;
                            Object managerObject = this.second; //MediaManager
                            Object entryObject = this.third; //MediaEntry
                            MediaEntry entry = (MediaEntry) entryObject;
                            result = new CoroutineTask((MediaManager) managerObject, entry, completion2, 4).invokeSuspend(see.a);
                        }
                    } else {
                        sga completion3 = (sga) obj;
                        Object holder = this.second;
                        Object valueObject = this.third; //String
                        String str = (String) valueObject;
                        result = new CoroutineTask((ContextHolder2) holder, str, completion3, 3).invokeSuspend(see.a);
                    }
                } else {
                    sga continuation = (sga) obj;
                    Object holder = this.second;
                    Object recordObject = this.third;
                    qmk record = (qmk) recordObject;
                    result = new CoroutineTask((ContextHolder2) holder, record, continuation, 2).invokeSuspend(see.a);
                }
            } else {
                sga continuation2 = (sga) obj;
                Object resource = this.third; //akl
                Object providerObject = this.second;
                aap provider = (aap) providerObject;
                result = new CoroutineTask((akl) resource, provider, continuation2, 1).invokeSuspend(see.a);
            }
        } else {
            sga continuation3 = (sga) obj;
            Object database = this.second;
            Object block = this.third;
            result = new CoroutineTask((erq) database, (shs) block, continuation3, 0).invokeSuspend(see.a);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        Object suspended;
        try {
            i = caseId;
            suspended = sgi.COROUTINE_SUSPENDED;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        // On resume, the data store's result arrives in obj and is returned as it
                        // is. On the first run, a RecordUpdateTask is handed to the data store's b
                        // with this task as continuation; label is set before the call so that a
                        // suspension resumes on the right path.
                        int state = this.label;
                        ped.i(obj);
                        if (state != 0) {
                            return obj;
                        }
                        Object holder = this.second;
                        Object recordObject = this.third;
                        RecordUpdateTask update = new RecordUpdateTask((qmk) recordObject, null, 4);
                        this.label = 1;
                        Object updated = ((ceg) ((ContextHolder2) holder).dataStore).b(update, this);
                        return updated != suspended ? updated : suspended;
                    }
                    if (i != 3) {
                        if (i != 4) {
                            int state = this.label;
                            // A fresh start checks its input outside the error handling below.
                            if (state == 0) {
                                ped.i(obj);
                            }
                            try {
                                if (state != 0) {
                                    ped.i(obj);
                                } else {
                                    Object requestObject = this.second;
                                    // On the first run, a cached file for the request key ends the
                                    // job with CachedMedia. Only a cache miss sets label to 1 and
                                    // calls fetch.
                                    String key = MediaKeys.cacheKey((MediaRequest) requestObject);
                                    Object loaderObject = this.third;
                                    File file = ((MediaLoader) loaderObject).cache.find(key);
                                    if (file != null) {
                                        return new CachedMedia(file);
                                    }
                                    this.label = 1;
                                    obj = ((MediaLoader) loaderObject).fetch((MediaRequest) requestObject, this);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                }
                                return (MediaResult) obj;
                            } catch (CancellationException e) {
                                // Cancellation is rethrown. OutOfMemoryError and other exceptions
                                // become MediaFailure results of type IMAGE_DOWNLOAD_FAILURE, and
                                // all other errors propagate.
                                throw e;
                            } catch (OutOfMemoryError e) {
                                Format.logWithCause(MediaLoader.LOGGER.b(), "Failed to allocate memory for media.", e);
                                return new MediaFailure(e, MediaFailureType.IMAGE_DOWNLOAD_FAILURE);
                            } catch (Exception e) {
                                // sja.q is called with this coroutine's context before the failure
                                // is logged. A CancellationException never reaches here because it
                                // is caught above.
                                sja.q(getContext());
                                Format.logWithCause(MediaLoader.LOGGER.b(), "Failed to retrieve cached media.", e);
                                return new MediaFailure(e, MediaFailureType.IMAGE_DOWNLOAD_FAILURE);
                            }
                        }

                        // Resolves the entry through the manager's holder, then calls apply. The
                        // value apply returns is ignored unless it is the suspension marker, and
                        // the case completes with see.a.
                        int state = this.label;
                        ped.i(obj);
                        if (state == 0) {
                            Object managerObject = this.second;
                            Object entryObject = this.third;
                            MediaManager manager = (MediaManager) managerObject;
                            ContextHolder2 holder = manager.holder;
                            MediaEntry entry = (MediaEntry) entryObject;
                            ngx resolved = holder.resolve(entry);
                            // getClass() throws NullPointerException if resolve returned null,
                            // before label is changed.
                            resolved.getClass();
                            this.label = 1;
                            if (manager.apply(entry, resolved, this) == suspended) {
                                return suspended;
                            }
                        }
                        return see.a;
                    }
                    // Same flow as case 2, but the update is a StringUpdateTask built from the
                    // String value.
                    int state = this.label;
                    ped.i(obj);
                    if (state != 0) {
                        return obj;
                    }
                    Object holder = this.second;
                    Object valueObject = this.third;
                    StringUpdateTask update = new StringUpdateTask((String) valueObject, null, 3);
                    this.label = 1;
                    Object updated = ((ceg) ((ContextHolder2) holder).dataStore).b(update, this);
                    return updated != suspended ? updated : suspended;
                }
                // When resumed, the pooled object arrives in obj. A CancellationException raised
                // while checking it becomes the result aap.k instead of propagating.
                if (this.label != 0) {
                    try {
                        ped.i(obj);
                    } catch (CancellationException e2) {
                        return aap.k;
                    }
                } else {
                    ped.i(obj);
                    Object resource = this.third;
                    // A non-null resource skips the pool entirely, and its c() result is returned
                    // without closing it.
                    if (resource != null) {
                        return ((akl) resource).c();
                    }
                    Object provider = this.second;
                    try {
                        wf pool = ((aap) provider).d;
                        this.label = 1;
                        obj = pool.a(this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e2) {
                        return aap.k;
                    }
                }
                // The pooled object is used both as AutoCloseable and as akl. Its c() result is
                // returned, and pcr.o receives the failure or null, so it is called on both the
                // failing and the successful path.
                AutoCloseable closeable = (AutoCloseable) obj;
                Object result;
                try {
                    result = ((akl) closeable).c();
                } catch (Throwable th) {
                    try {
                        // After pcr.o the original throwable is rethrown. Only a
                        // CancellationException, whether from c() or pcr.o, is turned into aap.k.
                        pcr.o(closeable, th);
                        throw th;
                    } catch (CancellationException e2) {
                        return aap.k;
                    }
                }
                try {
                    pcr.o(closeable, null);
                    return result;
                } catch (CancellationException e2) {
                    return aap.k;
                }
            } else {
                Object result;
                // When resumed, the block's result is in obj. A failure there calls r and
                // rethrows.
                if (this.label != 0) {
                    try {
                        ped.i(obj);
                        result = obj;
                    } catch (Throwable th) {
                        ((erq) this.second).r();
                        throw th;
                    }
                } else {
                    // On the first run cs is called before the block starts. If the block throws,
                    // r runs and the throwable propagates.
                    ped.i(obj);
                    ((erq) this.second).cs();
                    try {
                        Object block = this.third;
                        this.label = 1;
                        result = ((shs) block).invoke(this);
                        if (result == suspended) {
                            // The transaction stays open until the block resumes this task.
                            return suspended;
                        }
                    } catch (Throwable th) {
                        ((erq) this.second).r();
                        throw th;
                    }
                }
                // On success t runs first and r after it, so r is reached on every completed path.
                // If t throws, r runs once in the catch and the throwable is rethrown.
                try {
                    ((erq) this.second).t();
                } catch (Throwable th) {
                    ((erq) this.second).r();
                    throw th;
                }
                ((erq) this.second).r();
                return result;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, goes through rethrow, which lets invokeSuspend
            // throw the Throwables of the blocks above without a throws clause. The call never
            // returns normally.
            throw rethrow(undeclared);
        }
    }

    /**
     * Case 0 constructor: the database goes to second and the block to third.
     */
    public CoroutineTask(erq database, shs block, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.second = database;
        this.third = block;
    }

    /**
     * Case 4 constructor: the manager goes to second and the entry to third.
     */
    public CoroutineTask(MediaManager manager, MediaEntry entry, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.second = manager;
        this.third = entry;
    }

    /**
     * Constructor for case 5 and any higher id: the request goes to second and the loader to
     * third.
     */
    public CoroutineTask(MediaRequest request, MediaLoader loader, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.second = request;
        this.third = loader;
    }

    /**
     * Case 3 constructor: the holder goes to second and the String value to third.
     */
    public CoroutineTask(ContextHolder2 holder, String value, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.second = holder;
        this.third = value;
    }

    /**
     * Case 2 constructor: the holder goes to second and the record to third.
     */
    public CoroutineTask(ContextHolder2 holder, qmk record, sga completion, int i) {
        super(1, completion);
        caseId = i;
        this.second = holder;
        this.third = record;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
