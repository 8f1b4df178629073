package com.elrefen.commons.concurrent;

/**
 * An event bus (otto) with queued delivery: subscribers register their @Subscribe methods, posts
 * reach them on the thread the event's affinity asks for.
 */
public interface BusQueue {

  void post(Object event);

  void register(Object subscriber);

  void unregister(Object subscriber);

  /** Forgets every subscriber (on logout). */
  void reset();
}
