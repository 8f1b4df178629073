/*
 * Returns a new DatasheetRenderer on every get call; it needs no dependencies.
 */
package com.elrefen.explore.detail.ui.view.renderers;

import dagger.internal.Factory;

public final class DatasheetRenderer_Factory implements Factory<DatasheetRenderer> {
  static {
    new DatasheetRenderer_Factory();
  }

  @Override
  public DatasheetRenderer get() {
    return new DatasheetRenderer();
  }
}
