/*
 * Tracks two library service handles and runs library calls on a background executor. The UPI
 * handle is set and cleared by the connection listener registered in the constructor, while the
 * CBDC handle is only read here. getClServices picks a handle by library type and throws while
 * that handle is null. callService wraps a supplier in SynchronizedSupplierCall, submits it, and
 * returns a FutureUtils built from the executor's Future.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import org.elnenor.upi.security.services.CLServices;

/**
 * The application's access to the UPI common library (CL) services: the UPI services and, once
 * initialized, the CBDC (e-rupee) services. Calls into a library run on a background executor one
 * at a time, under {@link #lock}, and complete a future.
 */
public final class UpiServiceWrapper {
    /** Library type of the CBDC services; any other type selects the UPI services. */
    public static final int LIBRARY_TYPE_CBDC = 2;

    public final Context context;
    /** Serializes calls into the libraries. */
    public final Object lock = new Object();
    public final ServiceExecutor executor;
    /** The UPI services, or null until bound. */
    public volatile CLServices upiServices;
    /** The CBDC services, or null until initialized. */
    public volatile CLServices cbdcServices;

    public UpiServiceWrapper(Context context, ExecutorService executor) {
        this.context = context;
        // Wrapped once here so that every submission goes through the same ServiceExecutor.
        this.executor = new ServiceExecutor(executor);
        // The UPI services are bound as the wrapper is made (the CBDC ones only on first use, by
        // UpiAuthPlugin); a disconnect clears them until the system binds again.
        CLServices.initService(context, new CLServices.ServiceConnectionListener() {
            @Override
            public void serviceConnected(CLServices services) {
                upiServices = services;
            }

            @Override
            public void serviceDisconnected() {
                upiServices = null;
            }
        }, "UPI");
    }

    /** The services of the library type; fails when they are not initialized. */
    public CLServices getClServices(int libraryType) {
        // Only type 2 selects CBDC; every other value, including 0 or negative ones, reads the UPI
        // handle. Reading the volatile field once into a local means a disconnect between the null
        // check and the return cannot make the result null.
        CLServices services = libraryType == LIBRARY_TYPE_CBDC ? cbdcServices : upiServices;
        if (services == null) {
            throw new IllegalStateException("CL services of library type " + libraryType + " are not initialized.");
        }
        return services;
    }

    /** Runs the supplier on the executor under {@link #lock}. */
    public FutureUtils callService(Supplier<?> supplier) {
        // The work runs on the executor thread and the future comes back at once, so the supplier
        // may not have started when this returns.
        return executor.submit(new SynchronizedSupplierCall(this, supplier));
    }

    /** Runs tasks on a background executor; each submission completes a future. */
    public static final class ServiceExecutor {
        private final ExecutorService delegate;

        ServiceExecutor(ExecutorService delegate) {
            this.delegate = delegate;
        }

        public FutureUtils submit(Callable<?> task) {
            // An exception thrown by the task is held in the Future and does not reach the caller
            // of submit.
            return FutureUtils.from(delegate.submit(task));
        }
    }
}
