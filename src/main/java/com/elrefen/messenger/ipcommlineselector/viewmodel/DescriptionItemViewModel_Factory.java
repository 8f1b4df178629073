/*
 * Creates a new DescriptionItemViewModel on every get() call, using its no-argument constructor
 * and no injected dependencies.
 */
package com.elrefen.messenger.ipcommlineselector.viewmodel;

import dagger.internal.Factory;

public final class DescriptionItemViewModel_Factory implements Factory<DescriptionItemViewModel> {
  static {
    new DescriptionItemViewModel_Factory();
  }

  @Override
  public DescriptionItemViewModel get() {
    return new DescriptionItemViewModel();
  }
}
