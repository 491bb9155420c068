package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/** Ensures that tasks are executed in sequential order by an underlying Executor. */
public final class SerialExecutor implements Executor {
  private final Object lock;
  final Queue tasks;
  final Executor delegate;
  
  Runnable active;
  

  public SerialExecutor(Executor delegate) {
    this.lock = new Object();
    this.tasks = new ArrayDeque();

    this.delegate = delegate;
  }
  
  //  Schedules the next task for execution, if available.

  public final void scheduleNext() {
    Object object = this.lock;
    synchronized (object) {
      Runnable task = (Runnable)this.tasks.poll();
      this.active = task;
      if (task != null) {
        this.delegate.execute(task);
      }
    }
  }
  
  //  Adds a new task to this SerialExecutor.

  @Override
  public final void execute(Runnable runnable) {
    Object object = this.lock;
    synchronized (object) {
      this.tasks.add((Runnable) () -> {
        try {
          runnable.run();
        } finally {
          scheduleNext();
        }
      });
      if (this.active == null) {
        this.scheduleNext();
      }
    }
  }
}
