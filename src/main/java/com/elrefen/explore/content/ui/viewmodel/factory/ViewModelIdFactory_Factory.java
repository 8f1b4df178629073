package com.elrefen.explore.content.ui.viewmodel.factory;

import dagger.internal.Factory;

public final class ViewModelIdFactory_Factory implements Factory<ViewModelIdFactory> {
  // Instance is created on class load but not kept.
  static {
    new ViewModelIdFactory_Factory();
  }

  /**
   * Each call builds a fresh ViewModelIdFactory; nothing is cached here.
   */
  @Override
  public ViewModelIdFactory get() {
    return new ViewModelIdFactory();
  }
}
