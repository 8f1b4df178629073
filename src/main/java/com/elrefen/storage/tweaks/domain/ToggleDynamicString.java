package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.function.Supplier;
import com.elrefen.commons.base.Callable0;

/**
 * A DynamicString whose edit dialog is offered only while editable yields true.
 */
public class ToggleDynamicString {
  public final Callable0<String> textCallable;
  public final Supplier<Boolean> editable;

  public ToggleDynamicString(Callable0<String> textCallable, Supplier<Boolean> editable) {
    this.textCallable = textCallable;
    this.editable = editable;
  }

  public Supplier<Boolean> getEditable() {
    return editable;
  }

  @Override public String toString() {
    return textCallable.execute();
  }
}
