/*
 * Offers a three-state progress enum and two constructors, one taking a save time and a state and
 * one taking only a state; the class exposes no accessors.
 */
package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Optional;

public class SettingSetProgress {
  public enum State {
    UNDOABLE,
    STORED,
    SYNC;
  }

  public SettingSetProgress(long saveMillis, State state) {
    Optional.of(saveMillis);
  }

  public SettingSetProgress(State state) {
    Optional<Long> saveMillis = Optional.empty();
  }
}
