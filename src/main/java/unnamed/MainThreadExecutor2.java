/*
 * Runs each task by posting it to a Handler or by passing it to a wrapped Executor, with the
 * choice fixed by an integer kind set at construction. Three constructors always build a Handler
 * on the main looper. The (Object, int) constructor stores whatever target it is given, so that
 * target must be a Handler for kinds 0 to 4 and an Executor for any other kind, or execute fails
 * with a ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.InlineExecutionProhibitedException;

public final class MainThreadExecutor2 implements Executor {

  /**
   * Holds a Handler or an Executor, depending on kind; execute casts it on every call.
   */
  private final Object target;
  private final int kind;

  /**
   * Only kind is stored; the target is always a new Handler bound to the main looper.
   */
  public MainThreadExecutor2(int kind, byte[] marker) {
    this.kind = kind;
    this.target = new Handler(Looper.getMainLooper());
  }

  // Kinds 0-4 post to a Handler; any other kind hands the task to a wrapped executor
  // and rethrows if that executor ran it inline.
  @Override
  public final void execute(Runnable runnable) {
    int currentKind = this.kind;
    if (currentKind == 0) {
      ((Handler)this.target).post(runnable);
    } else if (currentKind == 1) {
      ((Handler)this.target).post(runnable);
    } else if (currentKind == 2) {
      // Unlike kinds 0, 1 and 4, kinds 2 and 3 reject a null task up front and turn a failed post
      // into an exception.
      Preconditions4.checkNotNull(runnable);
      Handler handler = (Handler)this.target;
      // Handler.post returns false when the looper is exiting, so the task would otherwise be
      // dropped without notice.
      if (!handler.post(runnable)) {
        throw new RejectedExecutionException(String.valueOf(handler.toString()).concat(" is shutting down"));
      }
    } else if (currentKind == 3) {
      Preconditions4.checkNotNull(runnable);
      Handler handler = (Handler)this.target;
      if (!handler.post(runnable)) {
        throw new RejectedExecutionException(String.valueOf(handler.toString()).concat(" is shutting down"));
      }
    } else if (currentKind != 4) {
      Thread thread = Thread.currentThread();
      // The wrapper records the calling thread so that running on that same thread can be detected
      // once execute returns.
      TaskHandoff handoff = new TaskHandoff(runnable, thread);
      ((Executor)this.target).execute(handoff);
      InlineExecutionProhibitedException exception = handoff.prohibitedException;
      if (exception != null) {
        throw exception;
      }
      handoff.delegate = null;
    } else {
      ((Handler)this.target).post(runnable);
    }
  }

  /**
   * The target's type is not checked here, so a mismatch with kind only shows up on the first
   * execute.
   */
  public MainThreadExecutor2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public MainThreadExecutor2(int kind, char[] marker) {
    this.kind = kind;
    this.target = new Handler(Looper.getMainLooper());
  }

  public MainThreadExecutor2(int kind) {
    this.kind = kind;
    this.target = new Handler(Looper.getMainLooper());
  }
}
