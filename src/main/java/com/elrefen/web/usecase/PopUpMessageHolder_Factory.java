/*
 * Returns a new PopUpMessageHolder on every get(); the factory has no dependencies and is shared
 * through one static instance.
 */
package com.elrefen.web.usecase;

import dagger.internal.Factory;

public final class PopUpMessageHolder_Factory 
      implements Factory<PopUpMessageHolder>
{
  public static final PopUpMessageHolder_Factory instance;
  
  
  @Override()
  public PopUpMessageHolder get() {
    return new PopUpMessageHolder();
  }
  
  
  static {
    instance = new PopUpMessageHolder_Factory();
  }
}
