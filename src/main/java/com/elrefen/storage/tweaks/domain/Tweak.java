/*
 * Describes a debug tweak: a title, a default value, and an optional key, group, subtitle and
 * override value.
 */
package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.Optional;

public class Tweak<T> {

  public final T defaultValue;
  public final String title;
  public Optional<String> key = Optional.empty();
  /**
   * Stays empty until assigned, and getValue falls back to defaultValue while it is empty.
   */
  public Optional<T> value = Optional.empty();
  public Optional<TweakGroup> group = Optional.empty();
  public Optional<String> subtitle = Optional.empty();

  /**
   * Takes group, title, subtitle and key from the TweakId. The String constructor below leaves key
   * and subtitle at their Optional.empty() initialisers.
   */
  public Tweak(TweakId key, T defaultValue) {
    this.defaultValue = defaultValue;
    final TweakGroup group = key.getGroup();
    this.group = Optional.of(group);
    this.title = key.getTitle();
    this.subtitle = key.getSubtitle();
    this.key = Optional.of(key.getKey());
  }

  public Tweak(String title, T defaultValue) {
    this.defaultValue = defaultValue;
    // ofNullable(null) gives an empty group, so tweaks built from a bare title have no group, key
    // or subtitle.
    this.group = Optional.ofNullable((TweakGroup) null);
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

  public T getValue() {
    // Returns the override if present, otherwise defaultValue; SelectableTweak replaces this with
    // a live read.
    return value.orElse(defaultValue);
  }
}
