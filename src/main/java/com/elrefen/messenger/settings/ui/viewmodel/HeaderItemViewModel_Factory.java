/*
 * Dagger factory that builds a HeaderItemViewModel from four providers; its public provider fields
 * must be set before get is called.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.settings.ui.view.UserAccountSwitcherBottomSheetBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderItemViewModel_Factory implements Factory<HeaderItemViewModel> {

  public Provider<AvatarItemViewModel> avatarItemProvider;
  public Provider<ActivePhoneItemViewModel> activePhoneProvider;
  public Provider<IsMultiAccountEnabled> isMultiAccountEnabledProvider;
  public Provider<UserAccountSwitcherBottomSheetBuilder> switcherBuilderProvider;

  @Override
  public HeaderItemViewModel get() {
    // Each call makes a new header from whatever dependencies the providers return.
    return new HeaderItemViewModel(avatarItemProvider.get(), activePhoneProvider.get(),
        isMultiAccountEnabledProvider.get(), switcherBuilderProvider.get());
  }

}
