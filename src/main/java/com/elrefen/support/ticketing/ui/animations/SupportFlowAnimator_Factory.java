/*
 * Dagger factory that builds a new SupportFlowAnimator per get(), passing it the Context the
 * provider fixed at construction currently supplies.
 */
package com.elrefen.support.ticketing.ui.animations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportFlowAnimator_Factory implements Factory<SupportFlowAnimator> {
  public final Provider<Context> contextProvider;

  public SupportFlowAnimator_Factory(Provider<Context> provider) {
    this.contextProvider = provider;
  }

  @Override
  public SupportFlowAnimator get() {
    return new SupportFlowAnimator(this.contextProvider.get());
  }
}
