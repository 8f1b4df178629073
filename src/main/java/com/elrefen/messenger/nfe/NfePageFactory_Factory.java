/*
 * Dagger factory that returns a new NfePageFactory on every get() call.
 */
package com.elrefen.messenger.nfe;

import dagger.internal.Factory;

public final class NfePageFactory_Factory implements Factory<NfePageFactory> {
  static {
    new NfePageFactory_Factory();
  }

  @Override
  public NfePageFactory get() {
    return new NfePageFactory();
  }
}
