/*
 * Returns a new AndroidPhoneValidator on every get call; the factory holds no state and needs no
 * dependencies.
 */
package com.elrefen.commons.validator;

import dagger.internal.Factory;

public final class AndroidPhoneValidator_Factory implements Factory<AndroidPhoneValidator> {
  static {
    new AndroidPhoneValidator_Factory();
  }

  public AndroidPhoneValidator_Factory() {  
  }

  @Override
  public AndroidPhoneValidator get() {  
    return new AndroidPhoneValidator();
  }
}
