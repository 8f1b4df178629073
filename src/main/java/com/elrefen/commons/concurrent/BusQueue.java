package com.elrefen.commons.concurrent;

/**
 * An event bus whose deliveries follow each item's affinity (see BusPostableItem).
 */
public interface BusQueue {

  void register(Object subscriber);

  void unregister(Object subscriber);

  /** Delivers the item on the thread its affinity asks for (the posting thread for others). */
  void post(Object item);

  /** Delivers the item from a background job (on the main thread if its affinity asks for it). */
  void postAsync(Object item);

  /** Delivers the item now, on the posting thread, whatever its affinity. */
  void postImmediately(Object item);

  /** Queues the item: queued items are delivered one after another, in order, by post(). */
  void enqueue(Object item);

  /** Drops the queued items not yet delivered. */
  void reset();
}
