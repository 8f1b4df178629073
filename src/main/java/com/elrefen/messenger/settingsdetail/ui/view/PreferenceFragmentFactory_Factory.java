/*
 * Dagger Factory for PreferenceFragmentFactory whose get() builds a new instance on each call.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import dagger.internal.Factory;

public final class PreferenceFragmentFactory_Factory implements Factory<PreferenceFragmentFactory> {

  static {
    new PreferenceFragmentFactory_Factory();
  }

  @Override
  public PreferenceFragmentFactory get() {
    return new PreferenceFragmentFactory();
  }
}
