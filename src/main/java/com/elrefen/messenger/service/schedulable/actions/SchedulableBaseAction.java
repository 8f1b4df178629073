/*
 * Base for schedulable actions: it holds the Context that subclasses use and reports non-repeating
 * unless a subclass overrides isRepeating.
 */
package com.elrefen.messenger.service.schedulable.actions;

import android.content.Context;

import com.elrefen.messenger.service.schedulable.Schedulable;

public abstract class SchedulableBaseAction implements Schedulable {

  public Context context;

  @Override
  public boolean isRepeating() {
    return false;
  }
}
