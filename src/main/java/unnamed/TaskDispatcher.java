/*
 * Runs one of several steps chosen by an integer case id fixed at construction, casting the stored
 * payload to the type that case expects and returning an nyj. Some cases build new dispatchers
 * with other ids and pass them, with an executor, to nrc.R, so one step schedules the next: case 1
 * picks case 2 or 3, case 2 may chain case 4, and case 4 wraps its payload as case 0. Any
 * throwable, checked or not, leaves a() undeclared through sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class TaskDispatcher implements nwm {
    /**
     * Ids 0 to 11 have their own branches; every other value, negative ones included, treats the
     * payload as a Callable.
     */
    private final int caseId;
    /**
     * Each case casts this differently, so a payload of the wrong type ends in a
     * ClassCastException, rethrown below.
     */
    public final Object payload;

    public TaskDispatcher(Object obj, int i) {
        this.caseId = i;
        this.payload = obj;
    }

    public TaskDispatcher(jnc jncValue, int i) {
        this.caseId = i;
        this.payload = jncValue;
    }

    @Override // unnamed.nwm
    public final nyj a() {
        try {
            int i = this.caseId;
            if (i == 0) {
                return nrc.M(((hlf) ((hff) this.payload).b).a());
            }
            if (i == 1) {
                hfo host = (hfo) ((her) this.payload).c.cd();
                hfn runner = new hfn(host);
                // Both branches share the same runner and host.a executor; host.d alone decides
                // whether case 2 or case 3 runs.
                return host.d ? nrc.R(new TaskDispatcher(runner, 2), host.a) : nrc.R(new TaskDispatcher(runner, 3), host.a);
            } else if (i == 2) {
                Object target = this.payload;
                hfn runner = (hfn) target;
                hfo host = runner.c;
                // When host.h.v() is false the chain is skipped and runner.f() answers directly.
                if (!host.h.v()) {
                    return runner.f();
                }
                // host.f must be an hff, because case 4 and then case 0 cast it so; the later w
                // and x steps also run on host.a.
                return nyc.v(nrc.R(new TaskDispatcher(host.f, 4), host.a)).w(new gch(target, 5), host.a).x(new hfm(target, 0), host.a);
            } else if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return ((jnc) this.payload).b();
                    }
                    if (i == 6) {
                        return ((lfj) this.payload).c();
                    }
                    if (i == 7) {
                        Object target = this.payload;
                        mcl loader = (mcl) target;
                        nyj input = nrc.N(loader.b);
                        jpy callback = new jpy(target, 13);
                        gdd function = new gdd(loader.i, callback, 5, null);
                        nxe executor = nxe.INSTANCE;
                        int unused = nwh.c;
                        nwg output = new nwg(input, function);
                        // output is built from input first, then attached back to input with the
                        // executor, so it only proceeds once input does.
                        input.b(output, nrc.D(executor, output));
                        return output;
                    } else if (i == 8) {
                        Object target = this.payload;
                        mcl loader = (mcl) target;
                        Future future = loader.b;
                        // The future is read directly below, so it must already have completed;
                        // the message names the future.
                        dcc.az(future.isDone(), "Future was expected to be done: %s", future);
                        Uri uri = (Uri) a.al(future);
                        try {
                            // Lets the IOException handler compile; the call may throw it unchecked.
                            if (false) {
                                throw (IOException) null;
                            }
                            Object result = ((mcl) target).i(uri);
                            return result == null ? nyf.a : new nyf(result);
                        } catch (IOException e) {
                            ncr fallback = loader.d;
                            // Recovery is attempted only when both tests pass; any other
                            // IOException goes straight to nrc.L.
                            if (fallback.g() && !mcl.e(e)) {
                                Object value = fallback.c();
                                euk store = loader.l;
                                lfi recovery = new lfi(target, value, 8, null);
                                long unusedTime = mzp.a;
                                mzd context = myo.e();
                                nxk recoveryTask = new nxk(context, recovery, 1);
                                Executor executor = loader.c;
                                nyj recovered = store.m(recoveryTask, executor);
                                hfk reload = new hfk(target, uri, 19, null);
                                mzd reloadContext = myo.e();
                                nwq reloadFunction = new nwq(reloadContext, reload, 1);
                                int unused = nwh.c;
                                nwf output = new nwf(recovered, reloadFunction);
                                // The reload step, which reuses the uri, runs on loader.c only
                                // after the recovery task from store.m finishes.
                                recovered.b(output, nrc.D(executor, output));
                                return output;
                            }
                            return nrc.L(e);
                        }
                    } else if (i == 9) {
                        Object target = this.payload;
                        nwn transform = mzp.b(new lwz(target, 8));
                        mcp source = (mcp) target;
                        Executor executor = source.b;
                        return nrc.N(nwh.g(source.a, transform, executor));
                    } else if (i == 10) {
                        Object target = this.payload;
                        mcp source = (mcp) target;
                        Uri uri = (Uri) nrc.T(source.a);
                        try {
                            return nrc.M(((mcp) target).b(uri));
                        } catch (IOException e) {
                            mco retry = new mco(target, 0);
                            ncr fallback = source.c;
                            // Without a fallback the IOException is returned as is, and no retry
                            // is built.
                            if (!fallback.g()) {
                                return nrc.L(e);
                            }
                            // Only the exception and its direct cause are checked; a max nested
                            // two levels deep still takes the retry path.
                            if (!(e instanceof max) && !(e.getCause() instanceof max)) {
                                return nwh.g(((lvn) fallback.c()).b(e, retry), mzp.b(new lwz(target, 7)), source.b);
                            }
                            return nrc.L(e);
                        }
                    } else if (i == 11) {
                        return (nyj) this.payload;
                    } else {
                        return nrc.M(((Callable) this.payload).call());
                    }
                }
                // The same payload becomes case 0, so it must be an hff there too, and its a_2
                // field supplies the executor.
                return nrc.R(new TaskDispatcher(this.payload, 0), (Executor) ((hff) this.payload).a_2);
            } else {
                return ((hfn) this.payload).c();
            }
        } catch (Throwable thrown) {
            // Also catches the ClassCastException from a mismatched payload and the Callable's own
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so no cast happens at run time and the original object is thrown
        // unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
