/*
 * Hands out a new PhoneLineSubscriptionRenderer on every get(). The renderer takes no
 * dependencies, so this factory holds no providers.
 */
package com.elrefen.accountwidget.ui.renderer;

import dagger.internal.Factory;

public final class PhoneLineSubscriptionRenderer_Factory
    implements Factory<PhoneLineSubscriptionRenderer> {
  static {
    new PhoneLineSubscriptionRenderer_Factory();
  }

  @Override
  public PhoneLineSubscriptionRenderer get() {
    return new PhoneLineSubscriptionRenderer();
  }
}
