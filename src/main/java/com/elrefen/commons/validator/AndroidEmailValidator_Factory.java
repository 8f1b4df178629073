/*
 * Returns a new AndroidEmailValidator on every get call; the factory holds no state and needs no
 * dependencies.
 */
package com.elrefen.commons.validator;

import dagger.internal.Factory;

public final class AndroidEmailValidator_Factory implements Factory<AndroidEmailValidator> {
  static {
    new AndroidEmailValidator_Factory();
  }

  public AndroidEmailValidator_Factory() {  
  }

  @Override
  public AndroidEmailValidator get() {  
    return new AndroidEmailValidator();
  }
}
