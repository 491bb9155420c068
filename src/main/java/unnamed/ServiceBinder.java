/*
 * Stores the MeasurementStore that queued calls deliver to, and passes its own class name to the
 * InterfaceStub constructor.
 */
package unnamed;

import android.os.IInterface;

/**
 * The binder of the in-process measurement service. Calls are queued as tasks that first flush
 * {@link #consumer}, then hand their event, request or property to it.
 */
public final class ServiceBinder extends InterfaceStub implements IInterface {
    public final MeasurementStore consumer;

    public ServiceBinder(MeasurementStore consumer) {
        super(ServiceBinder.class.getName());
        this.consumer = consumer;
    }
}
