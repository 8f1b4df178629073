/*
 * Supplies UserAccountSwitcherAdapter instances to Dagger, using a renderer builder provider that
 * is fixed at construction. Each get call asks that provider again, so whether adapters share a
 * builder depends on how the provider is scoped.
 */
package com.elrefen.messenger.settings.ui.adapter;

import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSwitcherRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSwitcherAdapter_Factory implements Factory<UserAccountSwitcherAdapter> {
  public final Provider<UserAccountSwitcherRendererBuilder> rendererBuilderProvider;

  public UserAccountSwitcherAdapter_Factory(Provider<UserAccountSwitcherRendererBuilder> rendererBuilderProvider) {
    this.rendererBuilderProvider = rendererBuilderProvider;
  }

  @Override
  public UserAccountSwitcherAdapter get() {
    return new UserAccountSwitcherAdapter(rendererBuilderProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static UserAccountSwitcherAdapter_Factory create(Provider<UserAccountSwitcherRendererBuilder> rendererBuilderProvider) {
    return new UserAccountSwitcherAdapter_Factory(rendererBuilderProvider);
  }
}
