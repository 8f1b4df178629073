/*
 * isEnabled evaluates enabledCallable on each call, so the field must be assigned first.
 */
package com.elrefen.storage.tweaks.domain;

import com.elrefen.commons.base.Callable0;

public class GroupStatus {
  public Callable0<Boolean> enabledCallable;

  public boolean isEnabled() {
    return enabledCallable.execute();
  }
}
