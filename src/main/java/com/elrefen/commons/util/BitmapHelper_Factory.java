/*
 * Dagger factory that returns a newly constructed BitmapHelper from each get() call.
 */
package com.elrefen.commons.util;

import dagger.internal.Factory;

public final class BitmapHelper_Factory implements Factory<BitmapHelper> {
  static {
    new BitmapHelper_Factory();
  }

  @Override
  public BitmapHelper get() {  
    return new BitmapHelper();
  }
}
