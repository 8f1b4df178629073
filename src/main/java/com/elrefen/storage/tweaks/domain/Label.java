/*
 * A label with fixed text and an optional action. The action starts empty and setAction replaces
 * it, with no way to reset it to empty.
 */
package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.Optional;

public class Label {

  public final String text;
  public Optional<Runnable> action;

  public Label(String text) {
    this.text = text;
    this.action = Optional.empty();
  }

  public Optional<Runnable> getAction() {
    return action;
  }

  @Override public String toString() {
    return text;
  }

  public void setAction(Runnable action) {
    this.action = Optional.of(action);
  }
}
