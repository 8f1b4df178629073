/*
 * Creates a UserAccountSwitcherBottomSheetBuilder from four provider fields that must be assigned
 * before get runs. Context, view model and active-phone view model are resolved at once.
 */
package com.elrefen.messenger.settings.ui.view;

import android.content.Context;

import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSwitcherViewModel;
import com.elrefen.messenger.settings.ui.adapter.UserAccountSwitcherAdapter;
import com.elrefen.messenger.settings.ui.viewmodel.ActivePhoneItemViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSwitcherBottomSheetBuilder_Factory implements Factory<UserAccountSwitcherBottomSheetBuilder> {
  public Provider<Context> contextProvider;

  public Provider<UserAccountSwitcherAdapter> adapterProvider;

  public Provider<UserAccountSwitcherViewModel> viewModelProvider;

  public Provider<ActivePhoneItemViewModel> activePhoneItemViewModelProvider;

  @Override
  public UserAccountSwitcherBottomSheetBuilder get() {
    // The adapter provider itself is passed rather than one adapter, so the builder decides when
    // and how often to obtain adapters.
    return new UserAccountSwitcherBottomSheetBuilder(contextProvider.get(), adapterProvider, viewModelProvider.get(), activePhoneItemViewModelProvider.get());
  }
}
