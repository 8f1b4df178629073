/*
 * Renders one account row in the account switcher: bindData gives the item view model to the
 * layout and draws an avatar, built from the item's avatar URL and name, into the layout's avatar
 * view.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrefen.commons.ui.binding.BindableRenderer;
import com.elrefen.messenger.databinding.UserAccountSwitcherAccountItemBinding;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountItemViewModel;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModel;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import javax.inject.Inject;

public class UserAccountRenderer
    extends BindableRenderer<
        UserAccountItemViewModel, Void, UserAccountSwitcherAccountItemBinding> {
  public final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory;
  public final AvatarRenderer avatarRenderer;

  @Inject
  public UserAccountRenderer(
      final AvatarViewModelBuilderFactory avatarViewModelBuilderFactory,
      final AvatarRenderer avatarRenderer) {
    this.avatarViewModelBuilderFactory = avatarViewModelBuilderFactory;
    this.avatarRenderer = avatarRenderer;
  }

  @Override
  public UserAccountSwitcherAccountItemBinding createBinding(
      LayoutInflater inflater, ViewGroup parent) {
    return UserAccountSwitcherAccountItemBinding.inflate(inflater, parent, false);
  }

  @Override
  public void bindData() {
    // The view model is bound before the avatar, though neither step uses the other's result.
    binding.setViewModel(getContent());
    AvatarViewModel avatarViewModel =
        avatarViewModelBuilderFactory
            .createForUrl(getContent().getAvatarUrl(), getContent().getAvatarName())
            .build();
    // The avatar is drawn apart from the layout binding and again on every bind, so a reused row
    // shows the current item's avatar.
    this.avatarRenderer
        .prepareRenderer(avatarViewModel)
        .bindTo(binding.avatar);
  }
}
