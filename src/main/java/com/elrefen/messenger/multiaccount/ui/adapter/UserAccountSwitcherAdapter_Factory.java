/*
 * Dagger factory for UserAccountSwitcherAdapter; each get() call builds a new adapter around a
 * builder taken from rendererBuilderProvider, which must be set before use.
 */
package com.elrefen.messenger.multiaccount.ui.adapter;

import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSwitcherRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSwitcherAdapter_Factory implements Factory<UserAccountSwitcherAdapter> {
  public Provider<UserAccountSwitcherRendererBuilder> rendererBuilderProvider;

  @Override
  public UserAccountSwitcherAdapter get() {
    return new UserAccountSwitcherAdapter(rendererBuilderProvider.get());
  }
}
