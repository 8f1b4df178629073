package com.elrefen.commons.concurrent;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's BusQueue over an otto Bus. A BusPostableItem goes to the bus queue of each of its
 * domains (busQueues, filled at start; this queue when none is known), on the thread its affinity
 * names; other events are delivered here on the poster's thread.
 */
public class MessengerBusQueue implements BusQueue {

  public static final Map<String, BusQueue> busQueues = new ConcurrentHashMap<>();

  public final JobDispatcher jobDispatcher;
  public final BackgroundJobsMonitor backgroundJobsMonitor;
  public volatile Bus bus = new Bus(ThreadEnforcer.ANY);

  public MessengerBusQueue(JobDispatcher jobDispatcher, BackgroundJobsMonitor backgroundJobsMonitor) {
    this.jobDispatcher = jobDispatcher;
    this.backgroundJobsMonitor = backgroundJobsMonitor;
  }

  @Override public void post(Object event) {
    if (!(event instanceof BusPostableItem)) {
      bus.post(event);
      return;
    }
    BusPostableItem item = (BusPostableItem) event;
    Set<MessengerBusQueue> targets = new LinkedHashSet<>();
    for (BusPostableItem.ItemDomain domain : item.getItemDomains().domains) {
      BusQueue queue = busQueues.get(domain.getDomain());
      targets.add(queue instanceof MessengerBusQueue ? (MessengerBusQueue) queue : this);
    }
    for (MessengerBusQueue target : targets) {
      target.deliver(event, item.getAffinity());
    }
  }

  private void deliver(Object event, BusPostableItem.Affinity affinity) {
    switch (affinity) {
      case MAIN_THREAD:
        jobDispatcher.runOnUiThread(() -> bus.post(event));
        break;
      case THREAD:
        backgroundJobsMonitor.onJobStarted();
        jobDispatcher.dispatch(() -> {
          try {
            bus.post(event);
          } finally {
            backgroundJobsMonitor.onJobFinished();
          }
        }, JobConfig.DEFAULT);
        break;
      default:
        bus.post(event);
    }
  }

  @Override public void register(Object subscriber) {
    bus.register(subscriber);
  }

  @Override public void unregister(Object subscriber) {
    bus.unregister(subscriber);
  }

  @Override public void reset() {
    bus = new Bus(ThreadEnforcer.ANY);
  }
}
