package com.elrefen.messenger.settings.ui.viewmodel;

import dagger.internal.Factory;

/**
 * Has no state; every get() returns a new FooterItemViewModel.
 */
public final class FooterItemViewModel_Factory implements Factory<FooterItemViewModel> {

  // An instance is created when the class is loaded; the result is not kept.
  static {
    new FooterItemViewModel_Factory();
  }

  @Override
  public FooterItemViewModel get() {
    return new FooterItemViewModel();
  }
}
