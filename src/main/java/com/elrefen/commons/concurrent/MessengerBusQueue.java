package com.elrefen.commons.concurrent;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's bus queue: an Otto bus (any thread) whose deliveries run where each item's affinity
 * asks, through the JobDispatcher.
 */
public class MessengerBusQueue implements BusQueue {

  /** The app's queues by domain (BusPostableItem.ItemDomain.getDomain()). */
  public static final Map<String, BusQueue> busQueues = new ConcurrentHashMap<>();

  public final Bus bus = new Bus(ThreadEnforcer.ANY);
  public final JobDispatcher jobDispatcher;
  public final BackgroundJobsMonitor backgroundJobsMonitor;
  public final Queue<Object> queuedItems = new ArrayDeque<>();
  public boolean draining;

  public MessengerBusQueue(JobDispatcher jobDispatcher,
      BackgroundJobsMonitor backgroundJobsMonitor) {
    this.jobDispatcher = jobDispatcher;
    this.backgroundJobsMonitor = backgroundJobsMonitor;
  }

  /**
   * Callers register without knowing whether they did already (ChatPresenter on showing its
   * conversation and on each activity result), so a registered subscriber is left as it is.
   */
  @Override public void register(Object subscriber) {
    try {
      bus.register(subscriber);
    } catch (IllegalArgumentException alreadyRegistered) {
      if (!"Object already registered.".equals(alreadyRegistered.getMessage())) {
        throw alreadyRegistered;
      }
    }
  }

  /**
   * Callers stop without knowing whether they registered (GroupJoinsListener stops on a
   * disconnect and again on the chat's stop), so an unregistered subscriber is left as it is.
   * A background delivery under way ends first: after this, none reaches the subscriber (a screen
   * that then drops its view).
   */
  @Override public void unregister(Object subscriber) {
    synchronized (bus) {
      try {
        bus.unregister(subscriber);
      } catch (IllegalArgumentException notRegistered) {
        // Nothing to unregister.
      }
    }
  }

  @Override public void post(Object item) {
    BusPostableItem.Affinity affinity = item instanceof BusPostableItem
        ? ((BusPostableItem) item).getAffinity() : BusPostableItem.Affinity.ANY;
    switch (affinity) {
      case MAIN_THREAD:
        jobDispatcher.runOnUiThread(() -> bus.post(item));
        break;
      case THREAD:
        postAsync(item);
        break;
      default:
        bus.post(item);
    }
  }

  @Override public void postAsync(Object item) {
    jobDispatcher.dispatch(() -> {
      if (item instanceof BusPostableItem
          && ((BusPostableItem) item).getAffinity() == BusPostableItem.Affinity.MAIN_THREAD) {
        jobDispatcher.post(() -> bus.post(item));
      } else {
        // One background delivery at a time, as Otto expects: a handler that unregisters itself
        // is then skipped by the deliveries after it instead of running twice at once.
        synchronized (bus) {
          bus.post(item);
        }
      }
    }, JobConfig.DEFAULT);
  }

  @Override public void postImmediately(Object item) {
    bus.post(item);
  }

  @Override public void enqueue(Object item) {
    synchronized (queuedItems) {
      queuedItems.add(item);
      if (draining) {
        return;
      }
      draining = true;
    }
    backgroundJobsMonitor.onJobStarted();
    jobDispatcher.dispatch(this::drain, JobConfig.DEFAULT);
  }

  /** Posts the queued items in order until none is left. */
  public final void drain() {
    boolean drained = false;
    try {
      Object item;
      while ((item = nextQueuedItem()) != null) {
        synchronized (bus) {
          post(item);
        }
      }
      drained = true;
    } finally {
      if (!drained) {
        synchronized (queuedItems) {
          draining = false;
        }
      }
      backgroundJobsMonitor.onJobFinished();
    }
  }

  private Object nextQueuedItem() {
    synchronized (queuedItems) {
      Object item = queuedItems.poll();
      if (item == null) {
        draining = false;
      }
      return item;
    }
  }

  @Override public void reset() {
    synchronized (queuedItems) {
      queuedItems.clear();
    }
  }
}
