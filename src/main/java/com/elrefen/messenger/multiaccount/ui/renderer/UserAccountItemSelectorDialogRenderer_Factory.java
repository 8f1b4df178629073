/*
 * Dagger factory for UserAccountItemSelectorDialogRenderer; get() resolves both providers on each
 * call, so each new renderer gets whatever the providers supply at that moment. Both fields must
 * be set before get() runs.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountItemSelectorDialogRenderer_Factory implements Factory<UserAccountItemSelectorDialogRenderer> {
  public Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider;

  public Provider<AvatarRenderer> avatarRendererProvider;

  @Override
  public UserAccountItemSelectorDialogRenderer get() {
    return new UserAccountItemSelectorDialogRenderer(avatarViewModelBuilderFactoryProvider.get(), avatarRendererProvider.get());
  }
}
