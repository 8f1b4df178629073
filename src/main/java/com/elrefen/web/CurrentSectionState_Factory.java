/*
 * Supplies CurrentSectionState objects; the single INSTANCE factory is shared, yet each get()
 * returns a distinct new state.
 */
package com.elrefen.web;

import dagger.internal.Factory;

public final class CurrentSectionState_Factory implements Factory<CurrentSectionState> {
  public static final CurrentSectionState_Factory INSTANCE = new CurrentSectionState_Factory();

  @Override
  public CurrentSectionState get() {
    return new CurrentSectionState();
  }
}
