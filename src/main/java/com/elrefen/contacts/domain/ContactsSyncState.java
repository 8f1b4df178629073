package com.elrefen.contacts.domain;

import com.annimon.stream.Optional;

/**
 * Where the contacts synchronization stands, with the contacts the last sync step changed.
 */
public class ContactsSyncState {

  public enum State {
    NOT_STARTED, IS_LOADING, IS_LOADING_BUT_HAS_CONTACTS_ALREADY, FINISHED_WITH_CONTACTS,
    FINISHED_AND_EMPTY, UNKNOWN
  }

  public enum ChangeType {
    UPDATED, NOT_CHANGED
  }

  /** The contacts a sync step changed, asked number by number. */
  public static class Changes {

    public final ContactChanges contactChanges;

    public Changes(ContactChanges contactChanges) {
      this.contactChanges = contactChanges;
    }

    /** UPDATED when a changed contact has a phone with this msisdn. */
    public ChangeType getChangeType(String msisdn) {
      return contactChanges.getMsisdns().contains(msisdn) ? ChangeType.UPDATED
          : ChangeType.NOT_CHANGED;
    }
  }

  public final State state;
  public final Optional<Changes> changes;

  public ContactsSyncState(State state) {
    this.state = state;
    this.changes = Optional.empty();
  }

  public ContactsSyncState(State state, ContactChanges contactChanges) {
    this.state = state;
    this.changes = Optional.of(new Changes(contactChanges));
  }

  public State getState() {
    return state;
  }

  public Optional<Changes> getChanges() {
    return changes;
  }

  public boolean hasChanges() {
    return changes.isPresent();
  }

  /** The sync has finished, with or without contacts. */
  public boolean isCompleted() {
    return state == State.FINISHED_WITH_CONTACTS || state == State.FINISHED_AND_EMPTY;
  }
}
