/*
 * Dagger factory with no dependencies; each get call builds and returns a new
 * ManageSessionRenderer.
 */
package com.elrefen.messenger.settingsdetail.ui.renderer;

import dagger.internal.Factory;

public final class ManageSessionRenderer_Factory implements Factory<ManageSessionRenderer> {
  static {
    new ManageSessionRenderer_Factory();
  }

  @Override
  public ManageSessionRenderer get() {
    return new ManageSessionRenderer();
  }
}
