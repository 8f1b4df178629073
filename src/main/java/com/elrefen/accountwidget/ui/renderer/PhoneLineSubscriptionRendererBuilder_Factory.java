/*
 * Creates a PhoneLineSubscriptionRendererBuilder around one renderer taken from rendererProvider.
 * That field has to be set before get(), because get() reads it directly.
 */
package com.elrefen.accountwidget.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLineSubscriptionRendererBuilder_Factory
    implements Factory<PhoneLineSubscriptionRendererBuilder> {
  public Provider<PhoneLineSubscriptionRenderer> rendererProvider;

  @Override
  public PhoneLineSubscriptionRendererBuilder get() {
    return new PhoneLineSubscriptionRendererBuilder(rendererProvider.get());
  }
}
