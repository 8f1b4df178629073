/*
 * Dagger factory that creates a new RelativeDateUtils each time get() is called.
 */
package com.elrefen.commons.util;

import dagger.internal.Factory;

public final class RelativeDateUtils_Factory implements Factory<RelativeDateUtils> {
  static {
    new RelativeDateUtils_Factory();
  }

  @Override
  public RelativeDateUtils get() {  
    return new RelativeDateUtils();
  }
}
