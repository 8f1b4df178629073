/*
 * Wraps a String supplier; toString runs the callable on every call, so the text is recomputed
 * each time.
 */
package com.elrefen.storage.tweaks.domain;

import com.elrefen.commons.base.Callable0;

public class DynamicString {
  public final Callable0<String> textCallable;

  public DynamicString(Callable0<String> textCallable) {
    this.textCallable = textCallable;
  }


  @Override public String toString() {
    return textCallable.execute();
  }
}
