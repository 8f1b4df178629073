/*
 * Immutable snapshot of a sync: an id, an optional label and whether the sync has finished, with
 * value equality over all three fields.
 */
package com.elrefen.contacts.domain;

import com.annimon.stream.Optional;

public class SyncState {

  public final Optional<Integer> syncId;
  public final Optional<String> label;
  public final boolean finished;

  /**
   * The id arrives as a primitive int, so syncId is always present; a null label becomes an empty
   * Optional.
   */
  public SyncState(int syncId, String label, boolean finished) {
    this.syncId = Optional.ofNullable(syncId);
    this.label = Optional.ofNullable(label);
    this.finished = finished;
  }

  public Optional<Integer> getSyncId() {
    return syncId;
  }

  public Optional<String> getLabel() {
    return label;
  }

  public boolean isFinished() {
    return finished;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || SyncState.class != o.getClass()) return false;

    SyncState syncState = (SyncState) o;

    return finished == syncState.finished && (syncId != null ? syncId.equals(syncState.syncId)
        : syncState.syncId == null) && (label != null ? label.equals(syncState.label)
        : syncState.label == null);
  }

  /**
   * Combines the three fields with the usual 31 multiplier, so states that are equal under equals
   * share a hash.
   */
  @Override public int hashCode() {
    int result = syncId != null ? syncId.hashCode() : 0;
    result = 31 * result + (label != null ? label.hashCode() : 0);
    result = 31 * result + (finished ? 1 : 0);
    return result;
  }
}
