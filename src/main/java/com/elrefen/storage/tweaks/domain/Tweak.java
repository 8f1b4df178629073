package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.Optional;

public class Tweak<T> {

  public final T defaultValue;
  public final String title;
  public Optional<String> key = (Optional<String>) Optional.a;
  public Optional<T> value = (Optional<T>) Optional.a;
  public Optional<TweakGroup> group = (Optional<TweakGroup>) Optional.a;
  public Optional<String> subtitle = (Optional<String>) Optional.a;

  /**
   * Takes group, title, subtitle and key from the TweakId. The String constructor below leaves key
   * and subtitle at their Optional.a initialisers.
   */
  public Tweak(TweakId key, T defaultValue) {
    this.defaultValue = defaultValue;
    final TweakGroup group = key.getGroup();
    this.group = new Optional<>(group);
    this.title = key.getTitle();
    this.subtitle = key.getSubtitle();
    this.key = new Optional<>(key.getKey());
  }

  public Tweak(String title, T defaultValue) {
    this.defaultValue = defaultValue;
    this.group = Optional.a((TweakGroup) null);
    this.title = title;
  }

  public Optional<TweakGroup> getGroup() {
    return group;
  }

  public Optional<String> getKey() {
    return key;
  }

  public Optional<String> getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Falls back to defaultValue through orElse.
   */
  public T getValue() {
    return value.orElse(defaultValue);
  }
}
