/*
 * Holds a boolean that is computed lazily: getValue runs the callable again on every call, so the
 * result can change.
 */
package com.elrefen.storage.tweaks.domain;

import com.elrefen.commons.base.Callable0;

public class DynamicBoolean {

  public final Callable0<Boolean> callable;

  public DynamicBoolean(Callable0<Boolean> callable) {
    this.callable = callable;
  }

  public boolean getValue() {
    return callable.execute();
  }
}
