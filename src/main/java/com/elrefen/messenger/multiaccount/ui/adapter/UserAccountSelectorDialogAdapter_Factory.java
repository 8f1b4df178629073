/*
 * Dagger factory for UserAccountSelectorDialogAdapter; get() takes a renderer builder from
 * rendererBuilderProvider when it is called, so that field must hold a provider before get() runs.
 */
package com.elrefen.messenger.multiaccount.ui.adapter;

import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSelectorDialogRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSelectorDialogAdapter_Factory implements Factory<UserAccountSelectorDialogAdapter> {
  public Provider<UserAccountSelectorDialogRendererBuilder> rendererBuilderProvider;

  @Override
  public UserAccountSelectorDialogAdapter get() {
    return new UserAccountSelectorDialogAdapter(rendererBuilderProvider.get());
  }
}
