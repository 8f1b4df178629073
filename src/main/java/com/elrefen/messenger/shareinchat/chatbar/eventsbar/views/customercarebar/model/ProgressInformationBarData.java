package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.model;

import com.annimon.stream.Optional;

/**
 * What the support progress bar says: a plain text, or a queue-state plural filled with the
 * position in the queue, with the expected wait time (in seconds) for its timer.
 */
public class ProgressInformationBarData {

  public final int textId;
  public final Optional<Long> waitTime;
  public final Optional<Integer> position;

  public ProgressInformationBarData(int textId) {
    this(textId, Optional.empty(), Optional.empty());
  }

  public ProgressInformationBarData(int pluralId, Optional<Long> waitTime,
      Optional<Integer> position) {
    this.textId = pluralId;
    this.waitTime = waitTime;
    this.position = position;
  }

  public int getTextId() {
    return textId;
  }

  public boolean isQueueState() {
    return position.isPresent();
  }

  public Optional<Long> getWaitTime() {
    return waitTime;
  }

  public Optional<Integer> getPosition() {
    return position;
  }
}
