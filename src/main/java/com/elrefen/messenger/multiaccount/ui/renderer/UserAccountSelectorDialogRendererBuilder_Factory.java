/*
 * Dagger factory for UserAccountSelectorDialogRendererBuilder; get() gives the builder an item
 * renderer from itemRendererProvider, which must be set first.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSelectorDialogRendererBuilder_Factory implements Factory<UserAccountSelectorDialogRendererBuilder> {
  public Provider<UserAccountItemSelectorDialogRenderer> itemRendererProvider;

  @Override
  public UserAccountSelectorDialogRendererBuilder get() {
    return new UserAccountSelectorDialogRendererBuilder(itemRendererProvider.get());
  }
}
