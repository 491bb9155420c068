/*
 * Result source that starts and stops, subscribes executables, and reports to one listener.
 */
package unnamed;

public interface ResultSource2 {
    ResultHandle getPending();

    ResultHandle getCompleted();

    void start();

    void stop();

    ResultHandle subscribe(Executable executable);

    ResultHandle unsubscribe(Executable executable);

    void setListener(ResultListener listener);
}
