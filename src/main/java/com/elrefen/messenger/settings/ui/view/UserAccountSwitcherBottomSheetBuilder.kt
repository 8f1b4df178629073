/*
 * Builds bottom-sheet menus that pair the activity context and an adapter with one of two view
 * models: the account switcher one or the active phone one. Each call asks the Provider for an
 * adapter instead of reusing an instance held by this builder. Both menus share the same injected
 * view model instances across calls.
 */
package com.elrefen.messenger.settings.ui.view

import android.content.Context

import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSwitcherViewModel
import com.elrefen.messenger.settings.ui.adapter.UserAccountSwitcherAdapter
import com.elrefen.messenger.settings.ui.viewmodel.ActivePhoneItemViewModel

import javax.inject.Inject
import javax.inject.Provider

open class UserAccountSwitcherBottomSheetBuilder @Inject constructor(
  @param:ForActivity private val context: Context,
  private val accountSwitcherAdapter: Provider<UserAccountSwitcherAdapter>,
  private val userAccountSwitcherViewModel: UserAccountSwitcherViewModel,
  private val activePhoneItemViewModel: ActivePhoneItemViewModel) {

  fun createAccountMenu(): UserAccountSwitcherBottomSheetMenu {
    return UserAccountSwitcherBottomSheetMenu(context, accountSwitcherAdapter.get(),
      userAccountSwitcherViewModel)
  }

  fun createActivePhoneMenu(): UserAccountSwitcherBottomSheetMenu {
    return UserAccountSwitcherBottomSheetMenu(context, accountSwitcherAdapter.get(),
      activePhoneItemViewModel)
  }
}
