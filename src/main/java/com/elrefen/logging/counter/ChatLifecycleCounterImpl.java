/*
 * Keeps the chat counters as plain ints behind one lock: every increment and getter is
 * synchronized on the instance, so concurrent callers neither lose updates nor read a half-written
 * value. All counts start at zero.
 */
package com.elrefen.logging.counter;

import javax.inject.Inject;

/**
 * A sent message is counted when its delivery receipt comes back.
 */
public class ChatLifecycleCounterImpl implements ChatLifecycleCounter {
  public int connections;
  public int receiptsReceived;
  public int failedMessages;
  public int pendingToDelivery;
  public int messagesReceived;

  @Inject
  public ChatLifecycleCounterImpl() {
  }

  @Override public synchronized void incrementConnections() {
    connections++;
  }

  @Override public synchronized void incrementReceiptsReceived() {
    receiptsReceived++;
  }

  @Override public synchronized void incrementFailedMessages() {
    failedMessages++;
  }

  /**
   * Adds count rather than one, so a batch of pending messages is counted in one call; a negative
   * count lowers the total.
   */
  @Override public synchronized void incrementPendingToDelivery(int count) {
    pendingToDelivery += count;
  }

  @Override public synchronized void incrementMessagesReceived() {
    messagesReceived++;
  }

  @Override public synchronized int getSentMessages() {
    return receiptsReceived;
  }

  @Override public synchronized int getReceivedMessages() {
    return messagesReceived;
  }

  /**
   * Every connection is counted here, the first one included.
   */
  @Override public synchronized int getReconnections() {
    return connections;
  }

  @Override public synchronized int getPendingMessages() {
    return pendingToDelivery;
  }

  @Override public synchronized int getFailedMessages() {
    return failedMessages;
  }
}
