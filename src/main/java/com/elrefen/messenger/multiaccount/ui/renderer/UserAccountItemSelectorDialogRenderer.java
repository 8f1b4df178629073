/*
 * Renders one account row in the selector dialog. The item view model is bound to the layout, and
 * an avatar view model built from the item's URL and name is drawn into the avatar view through
 * the shared AvatarRenderer.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorItemBinding;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorItemViewModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import javax.inject.Inject;

public class UserAccountItemSelectorDialogRenderer
    extends BindableRenderer<
        UserAccountSelectorItemViewModel, Void, DialogUserAccountSelectorItemBinding> {
  public final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory;
  public final AvatarRenderer avatarRenderer;

  @Inject
  public UserAccountItemSelectorDialogRenderer(
      final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory,
      final AvatarRenderer avatarRenderer) {
    this.avatarViewModelBuilderFactory = avatarViewModelBuilderFactory;
    this.avatarRenderer = avatarRenderer;
  }

  @Override
  public DialogUserAccountSelectorItemBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    return DialogUserAccountSelectorItemBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindData() {
    // The layout gets its view model first, while the avatar is handled separately because
    // AvatarRenderer draws it into binding.avatar instead of the layout doing so.
    binding.setViewModel(getContent());
    // The avatar view model is built anew on each bind from the current item, so a reused row
    // shows this account's avatar and not the previous one's.
    AvatarViewModel avatarViewModel =
        avatarViewModelBuilderFactory
            .createForUrl(getContent().getAvatarUrl(), getContent().getAvatarName())
            .build();
    this.avatarRenderer
        .prepareRenderer(avatarViewModel)
        .bindTo(binding.avatar);
  }
}
