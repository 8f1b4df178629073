package com.elrefen.deferred;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elrefen.deferred.context.SaveInstanceStateQueryable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where a callback of a promise runs. Callback variants name theirs through the On* markers
 * (Done.UI is OnUI, ...); variants without a marker run immediately.
 */
public abstract class PromiseScheduler {

  public interface OnUI {}

  public interface OnComputation {}

  public interface OnDisk {}

  public interface OnNetwork {}

  /** Runs the task on this scheduler's thread (or drops it, see {@link View.UIContextual}). */
  public abstract void schedule(Runnable task);

  /** A done filter that runs on this scheduler. */
  public <D, D_OUT> DoneFilter<D, D_OUT> doneFilter(DoneFilter<D, D_OUT> filter) {
    return new ScheduledDoneFilter<>(this, filter);
  }

  /** Schedulers backed by an executor. */
  public static class Executor extends PromiseScheduler {
    public static final Executor Immediate = new Executor(Runnable::run);
    public static final Executor UI = new Executor(new MainThreadExecutor());
    public static final Executor Computation = new Executor(pool("computation", 4));
    public static final Executor Disk = new Executor(pool("disk", 2));
    public static final Executor Network = new Executor(pool("network", 8));

    static {
      PromiseScheduler.Immediately = Immediate;
      PromiseScheduler.Computation = Computation;
    }

    public final java.util.concurrent.Executor executor;

    public Executor(java.util.concurrent.Executor executor) {
      this.executor = executor;
    }

    @Override public void schedule(Runnable task) {
      executor.execute(task);
    }

    static void load() {
    }
  }

  /**
   * Executor.Immediate and Executor.Computation; set by Executor's initializer, which this class's
   * initializer starts, so that they are there whichever of the two classes is used first.
   */
  public static PromiseScheduler Immediately;
  public static PromiseScheduler Computation;

  static {
    Executor.load();
  }

  /** Schedulers tied to a view. */
  public abstract static class View extends PromiseScheduler {

    /**
     * Runs on the main looper, only while its context is alive: not garbage collected, an
     * activity not finishing, a SaveInstanceStateQueryable (the app's fragments) whose state is
     * not saved. A null context is always alive.
     */
    public static class UIContextual extends View {
      private final WeakReference<Object> context;
      private final boolean hasContext;

      public UIContextual(Object context) {
        this.context = new WeakReference<>(context);
        this.hasContext = context != null;
      }

      public Object getContext() {
        return context.get();
      }

      public boolean isContextAlive() {
        Object value = context.get();
        if (!hasContext) {
          return true;
        }
        if (value == null) {
          return false;
        }
        if (value instanceof SaveInstanceStateQueryable) {
          return ((SaveInstanceStateQueryable) value).isStateNotSaved();
        }
        if (value instanceof Activity) {
          return !((Activity) value).isFinishing();
        }
        return true;
      }

      @Override public void schedule(Runnable task) {
        Executor.UI.schedule(() -> {
          if (isContextAlive()) {
            task.run();
          }
        });
      }
    }
  }

  /** The scheduler a callback variant names. */
  static PromiseScheduler of(Object callback) {
    if (callback instanceof PromiseScheduler) {
      return (PromiseScheduler) callback;
    } else if (callback instanceof OnUI) {
      return Executor.UI;
    } else if (callback instanceof OnComputation) {
      return Executor.Computation;
    } else if (callback instanceof OnDisk) {
      return Executor.Disk;
    } else if (callback instanceof OnNetwork) {
      return Executor.Network;
    }
    return Executor.Immediate;
  }

  static final class ScheduledDoneFilter<D, D_OUT> extends PromiseScheduler implements DoneFilter<D, D_OUT> {
    private final PromiseScheduler scheduler;
    private final DoneFilter<D, D_OUT> filter;

    ScheduledDoneFilter(PromiseScheduler scheduler, DoneFilter<D, D_OUT> filter) {
      this.scheduler = scheduler;
      this.filter = filter;
    }

    @Override public void schedule(Runnable task) {
      scheduler.schedule(task);
    }

    @Override public D_OUT filter(D result) {
      return filter.filter(result);
    }
  }

  /** Posts to the main looper; runs at once when already on it. */
  static final class MainThreadExecutor implements java.util.concurrent.Executor {
    @Override public void execute(Runnable command) {
      Looper main = Looper.getMainLooper();
      if (Looper.myLooper() == main) {
        command.run();
      } else {
        new Handler(main).post(command);
      }
    }
  }

  private static ExecutorService pool(String name, int threads) {
    return Executors.newFixedThreadPool(threads, runnable -> {
      Thread thread = new Thread(runnable, "promise-" + name);
      thread.setDaemon(true);
      return thread;
    });
  }
}
