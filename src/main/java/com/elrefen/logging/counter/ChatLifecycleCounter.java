package com.elrefen.logging.counter;

/**
 * Counts of the chat connection's life since the app started, shown on the chat status screen.
 */
public interface ChatLifecycleCounter {
  void incrementConnections();

  void incrementReceiptsReceived();

  void incrementFailedMessages();

  void incrementPendingToDelivery(int count);

  void incrementMessagesReceived();

  int getSentMessages();

  int getReceivedMessages();

  int getReconnections();

  int getPendingMessages();

  int getFailedMessages();
}
