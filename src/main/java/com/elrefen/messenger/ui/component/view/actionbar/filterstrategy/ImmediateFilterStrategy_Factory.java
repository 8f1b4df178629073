/*
 * A Dagger factory that returns a new ImmediateFilterStrategy from every get call; the static
 * block only creates and discards one factory.
 */
package com.elrefen.messenger.ui.component.view.actionbar.filterstrategy;

import dagger.internal.Factory;

public final class ImmediateFilterStrategy_Factory implements Factory<ImmediateFilterStrategy> {
  static {
    new ImmediateFilterStrategy_Factory();
  }

  @Override
  public ImmediateFilterStrategy get() {
    return new ImmediateFilterStrategy();
  }
}
