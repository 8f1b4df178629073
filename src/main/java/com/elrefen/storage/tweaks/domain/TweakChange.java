package com.elrefen.storage.tweaks.domain;

/**
 * A tweak's new value, as dispatched when its stored preference changes.
 */
public class TweakChange<T> implements TweakChanges {

  public final TweakId tweakId;
  public final T value;

  public TweakChange(TweakId tweakId, T value) {
    this.tweakId = tweakId;
    this.value = value;
  }

  public TweakId getTweakId() {
    return tweakId;
  }

  public T getValue() {
    return value;
  }
}
