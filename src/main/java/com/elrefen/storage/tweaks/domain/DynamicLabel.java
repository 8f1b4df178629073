package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.Optional;
import com.elrefen.commons.base.Callable0;

/**
 * Text is recomputed on each toString. action is final and fixed to Optional.empty(), with no setter.
 */
public class DynamicLabel {

  public final Callable0<String> textCallable;
  public final Optional<Runnable> action;

  public DynamicLabel(Callable0<String> textCallable) {
    this.textCallable = textCallable;
    this.action = Optional.empty();
  }

  public Optional<Runnable> getAction() {
    return action;
  }

  @Override public String toString() {
    return textCallable.execute();
  }
}
