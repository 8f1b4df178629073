package com.elrefen.messenger.settings.domain;

import com.annimon.stream.Optional;

/**
 * Progress of a setting read: the locally stored value, if any, before the server answers.
 */
public class SettingGetProgress<T> {

  public final Optional<T> value;

  public SettingGetProgress(Optional<T> value) {
    this.value = value;
  }

  public Optional<T> getValue() {
    return value;
  }

  public Optional<T> getSetting() {
    return value;
  }
}
